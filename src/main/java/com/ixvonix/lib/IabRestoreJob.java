/*
 * A coroutine job that saves one IabInfo row for each SKU in an IabPurchaseState, then records in
 * preferences that a purchase exists. The inserts and the preference update run under a lock on
 * FlagStore.INSTANCE. create makes a fresh job with the same state, and invoke runs it at once.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.room.util.DBUtil;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.database.entity.IabInfo;

import java.lang.ref.Reference;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class IabRestoreJob extends SuspendLambda implements Function22 {
   public final IabPurchaseState state;


   public IabRestoreJob(IabPurchaseState state, Continuation continuation) {
       // Arity 2 matches the scope and continuation that invoke receives.
       super(2, continuation);
       this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored; the new job reuses this job's state.
      return new IabRestoreJob(this.state, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
       IabRestoreJob job = (IabRestoreJob) this.create((CoroutineScope) scope, (Continuation) continuation);
       Unit unit = Unit.INSTANCE;
       // Runs the body directly and returns Unit whatever it gives back, which works because the
       // body has no suspension point.
       job.invokeSuspend(unit);
       return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      FlowUtils.throwOnFailure(result);
      FlagStore lock = FlagStore.INSTANCE;
      IabPurchaseState data = this.state;
       // Holding FlagStore's monitor keeps the inserts and the check-then-set of the preference
       // together. Two jobs of this class therefore cannot both see the flag unset.
       synchronized (lock) {
           for (String sku : (List<String>) data.skus) {
               IabInfoDaoHolder iabInfoDao = DaoProvider.INSTANCE.getDatabase().getThemeDao();
               // Each row shares the token, the time and an active value of 1 or 0. Only the SKU
               // differs. An empty skus list inserts nothing but still sets the flag.
               IabInfo infoEntity = new IabInfo(sku, data.token, data.active ? 1 : 0, data.time, 16);
               iabInfoDao.getClass();
               // The callable is run through DBUtil with the DAO's database, and the number it
               // returns is unboxed and dropped.
               InsertCallable insertCallable = new InsertCallable(16, iabInfoDao, infoEntity);
               ((Number) DBUtil.c(iabInfoDao.database, false, true, insertCallable)).longValue();
           }

           // Only the first restore sets prefIabPurchased; later runs skip this block.
           if (!Prefs.getBoolean("prefIabPurchased", false)) {
               Prefs.putBoolean("prefIabPurchased", true);
               int mode = AppConfig.mode;
               Reference contextRef = ContextHolder.contextRef;
               // When neither the held context reference nor AppContextProvider gives a context,
               // this checks that the application instance is not null.
               if ((contextRef == null || (Context) contextRef.get() == null) && AppContextProvider.get() == null) {
                   Checks.checkNotNull(PaintingApplication.instance);
               }
           }
       }

      return Unit.INSTANCE;
   }
}
