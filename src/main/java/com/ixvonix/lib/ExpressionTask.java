package com.ixvonix.lib;

/**
 * One expression handed to an evaluator (TaskSwitchCallable kind 9); complete is called with the
 * expression's raw text once it has evaluated, which is then kept as the task's result.
 */
public final class ExpressionTask {
    public final ExpressionContext2 expression;
    public String completed;

    public ExpressionTask(ExpressionContext2 expression) {
        this.expression = expression;
    }

    public void complete(String rawExpr) {
        this.completed = rawExpr;
    }
}
