/*
 * Acts as a coroutine exception handler element whose behaviour is picked by the integer kind.
 * Kind 0 logs the throwable under the card repository tag with an onFailure label, and every other
 * kind ignores it.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public final class CardRepositoryErrorHandler extends AbstractCoroutineContextElement implements ExceptionHandler {

    public final int kind;

    private void logFailure(CoroutineContext context, Throwable th) {
    }

    public CardRepositoryErrorHandler(CoroutineKey key, int kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        switch (kind) {
            case 0:
                Logger2.logError("CardRepository", "CardRepository.onFailure", th);
                return;
            default:
                return;
        }
    }
}
