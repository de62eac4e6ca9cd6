/*
 * One class serving several unrelated callback roles, chosen by the kind passed to each
 * constructor, with four untyped slots whose meaning depends on that kind. Kind 10 keeps an
 * AES/GCM key in the Android keystore and encrypts or decrypts strings with it; kind 5 buffers
 * Message objects in a bounded deque and flushes them from a coroutine; kind 7 links the unlock
 * dialog to a RecommendUnlockPresenter; kind 2 applies favorite flags to search results; kind 1
 * shows a promotion on error. Each method casts the slots to the types its role expects, so a
 * method must only be called on an instance built for that role.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Message;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.fragment.UnlockDialog;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SearchResult;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import kotlin.coroutines.CoroutineContext;

public final class TaskHandler implements SingleObserverCallback, CompletionCallback, ErrorCallback, UnlockDialog.Listener, Provider2 {
    /**
     * Selects the branch in initialize, onSuccess and onError; the other methods ignore it and
     * rely only on what the slots hold.
     */
    public final int kind;
    /**
     * Slot meaning is fixed by the constructor used: for kind 10, first becomes the SecretKey,
     * second and third are set by initialize and only null-checked by encrypt and decrypt, and
     * fourth is the key spec.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Leaves all four slots null, so it only suits methods that read none of them.
     */
    public TaskHandler(int kind) {
        this.kind = kind;
    }

    public TaskHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    private final void releaseFirst(DisposableHandle disposableHandle) {
    }

    private final void releaseSecond(DisposableHandle disposableHandle) {
    }

    // Returns the most recently sent message with the given code, or null if there is none.
    public static final Message findLatestMessage(TaskHandler handler, ArrayList messages, int what) {
        // Two passes: first collect messages whose what matches, then scan them for the largest
        // getWhen().
        ArrayList matching = new ArrayList();
        for (Object next : messages) {
            if (((Message) next).what == what) {
                matching.add(next);
            }
        }
        Iterator it = matching.iterator();
        Object latest;
        // An empty list or no match leaves latest null.
        if (!it.hasNext()) {
            latest = null;
        } else {
            latest = it.next();
            if (it.hasNext()) {
                long latestWhen = ((Message) latest).getWhen();
                do {
                    Object next = it.next();
                    long when = ((Message) next).getWhen();
                    // The strict comparison keeps the earlier-listed message on ties: with whens
                    // 5, 9, 9 the first message at 9 is returned.
                    if (latestWhen < when) {
                        latest = next;
                        latestWhen = when;
                    }
                } while (it.hasNext());
            }
        }
        return (Message) latest;
    }

    @Override
    public void onSubscribe(DisposableHandle disposableHandle) {
        int kind = this.kind;
    }

    @Override
    public void handleError(Throwable error) {
        // Whatever the error, the only reaction is hideLoadingWhenReady(false) on the
        // SearchActivity held in third, the same slot kind 2's onSuccess uses.
        Checks.checkNotNullParameter(error, "error");
        int i = SearchActivity.DEFAULT_SORT_MODE;
        ((SearchActivity) this.third).hideLoadingWhenReady(false);
    }

    public Pair encrypt(String plainText) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Returns null until initialize has run for kind 10 and set second, so initialize must
        // come first.
        if (((EventTracker) this.second) == null) {
            return null;
        }
        SecretKey secretKey = (SecretKey) this.first;
        // A fresh 12-byte IV per call; GCM must never reuse an IV with the same key, and the
        // caller has to keep it because decrypt needs the same bytes.
        byte[] iv = new SecureRandom().generateSeed(12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE; the 128-bit tag is produced by the cipher and ends up
        // after the ciphertext.
        cipher.init(1, secretKey, new GCMParameterSpec(128, iv));
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(byteArrayOutputStream, cipher);
        cipherOutputStream.write(plainText.getBytes("UTF-8"));
        // Closing the cipher stream finishes the cipher, writing the last bytes and the tag;
        // reading the buffer before this would lose them.
        cipherOutputStream.close();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        // Flag 0 is Base64.DEFAULT, which adds line breaks to long output; the pair holds the
        // Base64 IV first and the Base64 ciphertext second.
        String encoded = Base64.encodeToString(byteArray, 0);
        return new Pair(Base64.encodeToString(iv, 0), encoded);
    }

    /**
     * Takes the IV as raw bytes while encrypt returns it Base64-encoded, so callers must decode
     * the pair's first element before passing it here.
     */
    public String decrypt(String cipherText, byte[] iv) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Returns null until initialize has set third.
        if (((AppConfig) this.third) == null) {
            return null;
        }
        SecretKey secretKey = (SecretKey) this.first;
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE; the tag length must match the 128 bits used by encrypt.
        cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
        byte[] decoded = Base64.decode(cipherText, 0);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decoded);
        CipherInputStream cipherInputStream = new CipherInputStream(byteArrayInputStream, cipher);
        ArrayList arrayList = new ArrayList();
        // Reads one byte at a time until -1, then copies the boxed bytes into an array and decodes
        // it as UTF-8 to mirror encrypt.
        while (true) {
            int read = cipherInputStream.read();
            if (read == -1) {
                break;
            }
            arrayList.add(Byte.valueOf((byte) read));
        }
        byte[] plainBytes = new byte[arrayList.size()];
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            plainBytes[i] = ((Byte) arrayList.get(i)).byteValue();
        }
        return new String(plainBytes, "UTF-8");
    }

    /**
     * Kind 10 loads or creates the key; every other kind takes the default branch and registers
     * the property receiver.
     */
    public void initialize() {
        try {
            switch (this.kind) {
                case 10:
                    AdEventHandler.logDebug("%s : init", "EncryptionManager");
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // load(null) must be called before an Android keystore instance can be
                    // queried.
                    keyStore.load(null);
                    // The key is generated only when the alias is absent; later calls reuse the
                    // stored key, so strings encrypted earlier stay decryptable.
                    if (!keyStore.containsAlias("dtx_ignite_service_storage")) {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        // fourth must hold a KeyGenParameterSpec; the no-argument constructor is
                        // the one that sets it.
                        keyGenerator.init((KeyGenParameterSpec) this.fourth);
                        keyGenerator.generateKey();
                    }
                    Key key = keyStore.getKey("dtx_ignite_service_storage", null);
                    // If the entry is not a SecretKey, first, second and third stay as they were
                    // and encrypt and decrypt keep returning null.
                    if (key instanceof SecretKey) {
                        this.first = (SecretKey) key;
                        this.second = new EventTracker(25);
                        this.third = new AppConfig(25);
                    }
                    return;
                default:
                    AdEventHandler.logDebug("%s : start", "OneDTPropertyWatchdog");
                    // second must be a Context and first a PropertyReceiver; if either is null
                    // nothing is registered.
                    Context context = (Context) this.second;
                    if (context != null) {
                        PropertyReceiver propertyReceiver = (PropertyReceiver) this.first;
                        // The registered flag stops a second registration when initialize is
                        // called again.
                        if (propertyReceiver != null && !propertyReceiver.registered) {
                            IntentFilter intentFilter = new IntentFilter("com.dt.ignite.service.action.PROPERTY_CHANGED");
                            // API 33 is the level that added export flags to registerReceiver, so
                            // from there the call goes through ReceiverCompat; older versions use
                            // the Context method directly.
                            if (Build.VERSION.SDK_INT >= 33) {
                                ReceiverCompat.registerReceiver(context, propertyReceiver, intentFilter);
                            } else {
                                context.registerReceiver(propertyReceiver, intentFilter);
                            }
                            ((PropertyReceiver) this.first).registered = true;
                        }
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // Keystore and cipher checked exceptions leave unchanged through sneakyThrow, without
            // being wrapped or declared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object get() {
        // Each slot holds a Provider2, queried in the order executor, store, result handler,
        // marker; a new ServiceTask is built on every call.
        Executor executor = (Executor) ((Provider2) this.first).get();
        SqliteEventStore dispatcher = (SqliteEventStore) ((Provider2) this.second).get();
        ResultHandler resultHandler = (ResultHandler) ((Provider2) this.third).get();
        Marker4 marker = (Marker4) ((Provider2) this.fourth).get();
        return new ServiceTask(executor, dispatcher, resultHandler, marker);
    }

    @Override
    public boolean isAdLoaded(boolean banner) {
        // true checks the banner manager and false the video manager, both on the presenter's
        // activity.
        RecommendUnlockPresenter recommendUnlockPresenter = (RecommendUnlockPresenter) this.first;
        if (banner) {
            return recommendUnlockPresenter.activity.bannerAdManager.isLoaded();
        }
        return recommendUnlockPresenter.activity.videoAdManager.isLoaded();
    }

    public void enqueue(Message message) {
        // offer never blocks; the kind-5 deque holds 20 messages, so while it is full any further
        // message is dropped and only logged.
        LinkedBlockingDeque linkedBlockingDeque = (LinkedBlockingDeque) this.third;
        if (linkedBlockingDeque.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + linkedBlockingDeque.size());
            return;
        }
        Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.");
    }

    @Override
    public void loadAd(boolean banner) {
        // Same banner/video split as isAdLoaded, calling show on the chosen manager with the
        // activity and null.
        RecommendUnlockPresenter recommendUnlockPresenter = (RecommendUnlockPresenter) this.first;
        if (banner) {
            TaskFinishedWithRecommendListActivity activity = recommendUnlockPresenter.activity;
            activity.bannerAdManager.show(activity, null);
            return;
        }
        TaskFinishedWithRecommendListActivity activity = recommendUnlockPresenter.activity;
        activity.videoAdManager.show(activity, null);
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 2:
                // Kind 2: first and second are lists of PaintingTaskBrief, third the
                // SearchActivity, fourth the SearchResult.
                FetchFavoritesState fetchFavoritesState = (FetchFavoritesState) obj;
                Checks.checkNotNullParameter(fetchFavoritesState, "result");
                List tasks = (List) this.first;
                Collection collection = (Collection) tasks;
                Set set = fetchFavoritesState.favoriteIds;
                // Every brief's collect flag is overwritten from favoriteIds, 1 if its id is in
                // the set and 0 otherwise: ids {a} with briefs a and b gives a=1, b=0. Null or
                // empty lists are skipped.
                if (collection != null && !collection.isEmpty()) {
                    for (PaintingTaskBrief paintingTaskBrief : (List<PaintingTaskBrief>) tasks) {
                        if (set.contains(paintingTaskBrief.getId())) {
                            paintingTaskBrief.setCollect(1);
                        } else {
                            paintingTaskBrief.setCollect(0);
                        }
                    }
                }
                List moreTasks = (List) this.second;
                Collection moreCollection = (Collection) moreTasks;
                if (moreCollection != null && !moreCollection.isEmpty()) {
                    for (PaintingTaskBrief paintingTaskBrief : (List<PaintingTaskBrief>) moreTasks) {
                        if (set.contains(paintingTaskBrief.getId())) {
                            paintingTaskBrief.setCollect(1);
                        } else {
                            paintingTaskBrief.setCollect(0);
                        }
                    }
                }
                SearchActivity searchActivity = (SearchActivity) this.third;
                SearchResultAdapter searchResultAdapter = searchActivity.searchAdapter;
                // A null adapter skips the update, but the recycler view below must still be set.
                if (searchResultAdapter != null) {
                    searchResultAdapter.updateResults(((SearchResult) this.fourth).getKeywords(), tasks, moreTasks);
                }
                View view = searchActivity.searchRecyclerView;
                // Posting queues the runnable on the view's thread; an unset view ends in an
                // exception from throwUninitialized or the throw null after it.
                if (view != null) {
                    view.post(new ShowResultsRunnable(searchActivity, 18));
                    searchActivity.hideLoadingWhenReady(false);
                    return;
                }
                Checks.throwUninitialized("mRvSearch");
                throw null;
            default:
                // Default kind: first is the activity, second the PaintingTask, third and fourth
                // strings; the boolean result goes into a PendingAction.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String source = (String) this.third;
                PaintingTask paintingTask = (PaintingTask) this.second;
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.first;
                String extra = (String) this.fourth;
                PendingAction pendingAction = new PendingAction(taskFinishedWithRecommendListActivity, paintingTask, source, extra, booleanValue);
                // The action is stored first and run at once only while the activity is resumed,
                // then cleared; otherwise it stays in pendingCallback.
                taskFinishedWithRecommendListActivity.pendingCallback = pendingAction;
                if (taskFinishedWithRecommendListActivity.resumed) {
                    pendingAction.invoke();
                    taskFinishedWithRecommendListActivity.pendingCallback = null;
                }
                // With a true result and no subscription, isFirstPainting is set when the
                // AppConfig instance is enabled; a false result or an active subscription changes
                // nothing further.
                if (booleanValue) {
                    boolean debug = BuildFlags.debug;
                    BillingViewModel billingViewModel = taskFinishedWithRecommendListActivity.mBillingViewModel;
                    // An unset billing view model ends in an exception from throwUninitialized or
                    // the throw null after it.
                    if (billingViewModel == null) {
                        Checks.throwUninitialized("mBillingViewModel");
                        throw null;
                    } else if (!billingViewModel.hasSubscription()) {
                        AppConfig holder = RemoteConfigManager.Companion.getContextHolder();
                        if (AppConfig.getInstance().isEnabled()) {
                            taskFinishedWithRecommendListActivity.isFirstPainting = true;
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    public void dispatchMessage(int messageCode) {
        // Drains every queued message into a batch, appends the new one with arg1 and arg2 zero,
        // and launches a flush job in the context held in first; the queue is left empty and the
        // new message comes last in the batch.
        ArrayList arrayList = new ArrayList();
        ((LinkedBlockingDeque) this.third).drainTo(arrayList);
        Message obtain = Message.obtain(null, messageCode, 0, 0);
        Checks.requireNotNull(obtain, "obtain(null, messageCode, 0, 0)");
        arrayList.add(obtain);
        Checks.launch$default(EmptyArray.fromContext((CoroutineContext) this.first), null, null, new MessageFlushJob(this, arrayList, null), 3);
    }

    @Override
    public void onUnlockAll() {
        // Starts the promotion screen from the activity in third, with the intent built from the
        // activity in fourth and source "unlock_all", under request code 102.
        int i = TaskFinishedWithRecommendListActivity.ZERO_VALUE;
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.third;
        taskFinishedWithRecommendListActivity.getClass();
        safedkStartActivityForResult(taskFinishedWithRecommendListActivity, AdHelper.createPromotionIntent$default((TaskFinishedWithRecommendListActivity) this.fourth, false, null, null, "unlock_all", 56), 102);
    }

    @Override
    public void onComplete() {
        // The StateFlags are read when the callback fires, not at construction, so later changes
        // to them are seen.
        boolean z = ((StateFlag) this.third).value;
        boolean z2 = ((StateFlag) this.fourth).value;
        PromoConfig promoConfig = (PromoConfig) this.second;
        PromoHelper.show((Context) this.first, promoConfig, z, z2);
    }

    @Override
    public void onError(Throwable error) {
        Checks.checkNotNullParameter(error, "e");
        // Only kind 1 reacts, showing the same promotion as onComplete, so it appears whether the
        // source completes or fails; other kinds ignore the error.
        switch (this.kind) {
            case 1:
                boolean z = ((StateFlag) this.third).value;
                boolean z2 = ((StateFlag) this.fourth).value;
                PromoConfig promoConfig = (PromoConfig) this.second;
                PromoHelper.show((Context) this.first, promoConfig, z, z2);
                return;
            default:
                return;
        }
    }

    @Override
    public void showAd(boolean collected) {
        ((RecommendUnlockPresenter) this.first).updateCollect((PaintingTaskBrief) this.second, collected);
    }

    @Override
    public boolean onPay() {
        // Returns whether a ticket was available; if so the brief is first marked unlocked on the
        // presenter, an event is logged (ad_unlock_anim for animated tasks, ad_special_card
        // otherwise), and the unlock coroutine runs in the activity's lifecycle scope, which
        // cancels it when the activity is destroyed.
        AdTicketViewModel adTicketViewModel = ((TaskFinishedWithRecommendListActivity) this.third).adTicketViewModel;
        if (adTicketViewModel != null) {
            boolean canShow = adTicketViewModel.hasTicket();
            if (canShow) {
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) this.second;
                String id = paintingTaskBrief.getId();
                RecommendUnlockPresenter recommendUnlockPresenter = (RecommendUnlockPresenter) this.first;
                recommendUnlockPresenter.markUnlocked(id);
                Analytics.logEvent(paintingTaskBrief.isAnimTask() ? "ad_unlock_anim" : "ad_special_card");
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = recommendUnlockPresenter.activity;
                Checks.launch$default(LifecycleOwnerKt.getLifecycleScope(taskFinishedWithRecommendListActivity), null, null, new UnlockTaskCoroutine(taskFinishedWithRecommendListActivity, paintingTaskBrief, null), 3);
            }
            return canShow;
        }
        // An unset ticket view model ends in an exception from throwUninitialized or the throw
        // null after it.
        Checks.throwUninitialized("adTicketViewModel");
        throw null;
    }

    @Override
    public void onUnlocked() {
        ((RecommendUnlockPresenter) this.first).unlock((PaintingTaskBrief) this.second);
    }

    @Override
    public void onAlreadyUnlocked() {
        ((RecommendUnlockPresenter) this.first).unlock((PaintingTaskBrief) this.second);
    }

    /**
     * Builds the kind-10 key spec so initialize can create the key. Purpose 3 combines encrypt and
     * decrypt; GCM with no padding matches the cipher string in encrypt and decrypt; randomized
     * encryption is turned off because encrypt supplies its own IV, which the keystore would
     * otherwise reject.
     */
    public TaskHandler() {
        this(null, null, null, null, 10);
        AdEventHandler.logDebug("%s : create specs", "KeyGeneratorSpecCreator");
        this.fourth = new KeyGenParameterSpec.Builder("dtx_ignite_service_storage", 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setRandomizedEncryptionRequired(false).build();
    }

    /**
     * Kind 5: the capacity of 20 bounds enqueue, and fourth holds a MessageCallback bound to this
     * instance.
     */
    public TaskHandler(CoroutineContext context) {
        this.kind = 5;
        this.first = context;
        this.third = new LinkedBlockingDeque(20);
        this.fourth = new MessageCallback(this);
    }

    /**
     * Kind 3: stores the source and callback; third starts null and fourth starts at
     * InitialState.value.
     */
    public TaskHandler(StateSource source, ChangeCallback callback) {
        this.kind = 3;
        this.first = source;
        // The cast requires a ChangeCallbackImpl; any other ChangeCallback makes construction
        // throw ClassCastException.
        this.second = (ChangeCallbackImpl) callback;
        this.third = null;
        this.fourth = InitialState.value;
    }

    /**
     * Kind 4: callback and otherCallback must be ChangeCallbackImpl or construction throws
     * ClassCastException; lastCallback is stored without a cast.
     */
    public TaskHandler(Object target, ChangeCallback callback, ChangeCallback otherCallback, ChangeCallback lastCallback) {
        this.kind = 4;
        this.first = target;
        this.second = (ChangeCallbackImpl) callback;
        this.third = (ChangeCallbackImpl) otherCallback;
        this.fourth = lastCallback;
    }

    /**
     * Kind 7 slots: presenter, brief, the activity used by onPay and onUnlockAll, and the host
     * activity that builds the promotion intent.
     */
    public TaskHandler(RecommendUnlockPresenter presenter, PaintingTaskBrief brief, TaskFinishedWithRecommendListActivity activity, TaskFinishedWithRecommendListActivity hostActivity, FragmentManager manager) {
        this.kind = 7;
        this.first = presenter;
        this.second = brief;
        this.third = activity;
        this.fourth = hostActivity;
    }

    /**
     * Logs the call, returns without starting anything when intent is null, and otherwise runs an
     * ad-click check on the intent before startActivityForResult.
     */
    public static void safedkStartActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivityForResult(intent, requestCode);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast checks nothing and the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
