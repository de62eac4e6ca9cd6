/*
 * Immutable value object for a batch of log events with request timestamps, client info and an
 * optional numeric or named log source. equals, hashCode and toString cover the six stored fields
 * plus QosTier.DEFAULT, which is never stored but always included. logSource and logSourceName may
 * be null and are compared and hashed null-safely. clientInfo and logEvents are dereferenced
 * directly, so they must be non-null.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public final class LogRequest extends BaseRequest {
    public final ClientInfo clientInfo;
    public final ArrayList logEvents;
    public final Integer logSource;
    public final String logSourceName;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        // The local tier is not kept, so every instance reports QosTier.DEFAULT.
        QosTier qosTier = QosTier.DEFAULT;
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof BaseRequest) {
            LogRequest request = (LogRequest) other;
            if (this.requestTimeMs == request.requestTimeMs && this.requestUptimeMs == request.requestUptimeMs && this.clientInfo.equals(request.clientInfo)) {
                Integer logSource = this.logSource;
                if (logSource == null ? request.logSource == null : logSource.equals(request.logSource)) {
                    String logSourceName = this.logSourceName;
                    if (logSourceName == null ? request.logSourceName == null : logSourceName.equals(request.logSourceName)) {
                        // The tier comparison always holds, since both sides are the same
                        // constant.
                        if (this.logEvents.equals(request.logEvents) && QosTier.DEFAULT.equals(QosTier.DEFAULT)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int nameHash;
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // The hash starts from 1000003 xor the first field's hash, then repeatedly multiplies by
        // 1000003 and xors in the next field. Longs are reduced to int by xoring their high and
        // low 32 bits, and null fields contribute 0. For example, requestTimeMs 1 reduces to 1,
        // and 1000003 ^ 1 gives 1000002 before the first multiply.
        int hashCode = ((((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003 ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003 ^ this.clientInfo.hashCode()) * 1000003 ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003;
        if (this.logSourceName != null) {
            nameHash = this.logSourceName.hashCode();
        } else {
            nameHash = 0;
        }
        // Folds in the name hash, then logEvents, then the constant tier's hash, in the same order
        // equals compares them.
        return ((((nameHash ^ hashCode) * 1000003) ^ this.logEvents.hashCode()) * 1000003) ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LogRequest{requestTimeMs=");
        sb.append(this.requestTimeMs);
        sb.append(", requestUptimeMs=");
        sb.append(this.requestUptimeMs);
        sb.append(", clientInfo=");
        sb.append(this.clientInfo);
        sb.append(", logSource=");
        sb.append(this.logSource);
        sb.append(", logSourceName=");
        sb.append(this.logSourceName);
        sb.append(", logEvents=");
        sb.append(this.logEvents);
        sb.append(", qosTier=");
        sb.append(QosTier.DEFAULT);
        sb.append("}");
        return sb.toString();
    }
}
