/*
 * Leaf expression for a literal token: evaluate unwraps the token's number, boolean or string
 * value, it has no arguments, and equality, hashing and printing all use the token plus the raw
 * expression text.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedExpression extends Expression {

    public final EmptyItemList arguments;

    public final String rawExpression;
    public final NumericValue token;

    public ParsedExpression(NumericValue value, String str) {
        super(str);
        Intrinsics.checkNotNullParameter(value, "token");
        Intrinsics.checkNotNullParameter(str, "rawExpression");
        this.token = value;
        this.rawExpression = str;
        // Literals never have child expressions, so arguments is always the shared empty list.
        this.arguments = EmptyItemList.INSTANCE;
    }

    @Override
    public final Object evaluate(Evaluator evaluator) {
        Intrinsics.checkNotNullParameter(evaluator, "evaluator");
        NumericValue value = this.token;
        if (value instanceof NumberValue) {
            return ((NumberValue) value).value;
        }
        if (value instanceof BooleanToken) {
            return ((BooleanToken) value).value;
        }
        if (value instanceof StrValue) {
            return ((StrValue) value).value;
        }
        // A token of any other NumericValue subtype has no branch here and throws.
        throw new com.facebook.bolts.NoWhenBranchException();
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedExpression)) {
            return false;
        }
        ParsedExpression other = (ParsedExpression) obj;
        return Intrinsics.areEqual(this.token, other.token) && Intrinsics.areEqual(this.rawExpression, other.rawExpression);
    }

    @Override
    public final int hashCode() {
        int tokenHash = this.token.hashCode();
        // Combines the two fields as token hash times 31 plus raw text hash, matching the fields
        // that equals compares.
        return this.rawExpression.hashCode() + (tokenHash * 31);
    }

    @Override
    public final String toString() {
        NumericValue value = this.token;
        // A string value is built from an opening single quote, with the value and a closing quote
        // passed to appendWithChar; numbers and booleans print through their own string forms.
        if (value instanceof StrValue) {
            StringBuilder builder = new StringBuilder();
            builder.append('\'');
            return StringBuilderUtils.appendWithChar(builder, ((StrValue) value).value, '\'');
        }
        if (value instanceof NumberValue) {
            return ((NumberValue) value).value.toString();
        }
        if (value instanceof BooleanToken) {
            return String.valueOf(((BooleanToken) value).value);
        }
        throw new com.facebook.bolts.NoWhenBranchException();
    }
}
