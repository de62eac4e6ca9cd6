/*
 * Immutable value describing one process by name, pid, importance and whether it is the default
 * process, with equals, hashCode and toString built over those four fields.
 */
package com.ixvonix.lib;

public final class ProcessDetails {

    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    //自定义比较逻辑，判断两个ProcessDetails对象的所有字段是否相同
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProcessDetails)) {
            return false;
        } else {
            ProcessDetails details = (ProcessDetails) other;
            // Intrinsics.areEqual compares names by value, so distinct instances with equal names
            // and matching other fields are equal.
            if (!Intrinsics.areEqual(this.processName, details.processName)) {
                return false;
            } else if (this.pid != details.pid) {
                return false;
            } else if (this.importance != details.importance) {
                return false;
            } else {
                return this.isDefaultProcess == details.isDefaultProcess;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the name's hash times 31, then folds in pid and importance through
        // ExceptionUtils.combineHash, passing 31 to each call.
        int hash = this.processName.hashCode() * 31;
        hash = ExceptionUtils.combineHash(this.pid, hash, 31);
        hash = ExceptionUtils.combineHash(this.importance, hash, 31);
        int flag = this.isDefaultProcess ? 1 : 0;
        // Adds 1 when isDefaultProcess is true and 0 otherwise; two instances differing only in
        // that flag hash one apart.
        return hash + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        // StateUtil.appendBoolean is given the flag and ')' to finish the text after the prefix
        // built here.
        return StateUtil.appendBoolean(new StringBuilder("ProcessDetails(processName=").append(this.processName).append(", pid=").append(this.pid)
                .append(", importance=").append(this.importance).append(", isDefaultProcess="), this.isDefaultProcess, ')');
    }
}
