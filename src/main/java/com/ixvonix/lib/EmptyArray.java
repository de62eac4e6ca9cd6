package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class EmptyArray {
    private EmptyArray() {
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope p0, java.util.concurrent.CancellationException p1) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(p0, p1);
    }

    public static void cancel(kotlin.coroutines.CoroutineContext p0, java.util.concurrent.CancellationException p1) {
        kotlinx.coroutines.JobKt.cancel(p0, p1);
    }

    public static void cancel(kotlinx.coroutines.flow.FlowCollector<?> p0, java.util.concurrent.CancellationException p1) {
        kotlinx.coroutines.flow.LintKt.cancel(p0, p1);
    }

    public static void ensureActive(kotlinx.coroutines.CoroutineScope p0) {
        kotlinx.coroutines.CoroutineScopeKt.ensureActive(p0);
    }

    public static void ensureActive(kotlinx.coroutines.Job p0) {
        kotlinx.coroutines.JobKt.ensureActive(p0);
    }

    public static void ensureActive(kotlin.coroutines.CoroutineContext p0) {
        kotlinx.coroutines.JobKt.ensureActive(p0);
    }

    public static void ensureActive(kotlinx.coroutines.flow.FlowCollector<?> p0) {
        kotlinx.coroutines.flow.FlowKt.ensureActive(p0);
    }

    public static <T> java.util.List<T> filter(T[] p0, kotlin.jvm.functions.Function1<? super T, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Byte> filter(byte[] p0, kotlin.jvm.functions.Function1<? super java.lang.Byte, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Short> filter(short[] p0, kotlin.jvm.functions.Function1<? super java.lang.Short, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Integer> filter(int[] p0, kotlin.jvm.functions.Function1<? super java.lang.Integer, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Long> filter(long[] p0, kotlin.jvm.functions.Function1<? super java.lang.Long, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Float> filter(float[] p0, kotlin.jvm.functions.Function1<? super java.lang.Float, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Double> filter(double[] p0, kotlin.jvm.functions.Function1<? super java.lang.Double, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Boolean> filter(boolean[] p0, kotlin.jvm.functions.Function1<? super java.lang.Boolean, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static java.util.List<java.lang.Character> filter(char[] p0, kotlin.jvm.functions.Function1<? super java.lang.Character, java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.filter(p0, p1);
    }

    public static <T> java.util.List<T> filter(java.lang.Iterable<? extends T> p0, kotlin.jvm.functions.Function1<? super T, java.lang.Boolean> p1) {
        return kotlin.collections.CollectionsKt.filter(p0, p1);
    }

    public static <K, V> java.util.Map<K, V> filter(java.util.Map<? extends K, ? extends V> p0, kotlin.jvm.functions.Function1<? super java.util.Map.Entry<? extends K, ? extends V>, java.lang.Boolean> p1) {
        return kotlin.collections.MapsKt.filter(p0, p1);
    }

    public static <T> kotlin.sequences.Sequence<T> filter(kotlin.sequences.Sequence<? extends T> p0, kotlin.jvm.functions.Function1<? super T, java.lang.Boolean> p1) {
        return kotlin.sequences.SequencesKt.filter(p0, p1);
    }

    public static java.lang.CharSequence filter(java.lang.CharSequence p0, kotlin.jvm.functions.Function1<? super java.lang.Character, java.lang.Boolean> p1) {
        return kotlin.text.StringsKt.filter(p0, p1);
    }

    public static java.lang.String filter(java.lang.String p0, kotlin.jvm.functions.Function1<? super java.lang.Character, java.lang.Boolean> p1) {
        return kotlin.text.StringsKt.filter(p0, p1);
    }

    public static <T> kotlinx.coroutines.flow.Flow<T> filter(kotlinx.coroutines.flow.Flow<? extends T> p0, kotlin.jvm.functions.Function2<? super T, ? super kotlin.coroutines.Continuation<? super java.lang.Boolean>, ? extends java.lang.Object> p1) {
        return kotlinx.coroutines.flow.FlowKt.filter(p0, p1);
    }

    public static <T> T[] plus(T[] p0, T p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static byte[] plus(byte[] p0, byte p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static short[] plus(short[] p0, short p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static int[] plus(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static long[] plus(long[] p0, long p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static float[] plus(float[] p0, float p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static double[] plus(double[] p0, double p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static boolean[] plus(boolean[] p0, boolean p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static char[] plus(char[] p0, char p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static <T> T[] plus(T[] p0, java.util.Collection<? extends T> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static byte[] plus(byte[] p0, java.util.Collection<java.lang.Byte> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static short[] plus(short[] p0, java.util.Collection<java.lang.Short> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static int[] plus(int[] p0, java.util.Collection<java.lang.Integer> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static long[] plus(long[] p0, java.util.Collection<java.lang.Long> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static float[] plus(float[] p0, java.util.Collection<java.lang.Float> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static double[] plus(double[] p0, java.util.Collection<java.lang.Double> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static boolean[] plus(boolean[] p0, java.util.Collection<java.lang.Boolean> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static char[] plus(char[] p0, java.util.Collection<java.lang.Character> p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static <T> T[] plus(T[] p0, T[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static byte[] plus(byte[] p0, byte[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static short[] plus(short[] p0, short[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static int[] plus(int[] p0, int[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static long[] plus(long[] p0, long[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static float[] plus(float[] p0, float[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static double[] plus(double[] p0, double[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static boolean[] plus(boolean[] p0, boolean[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static char[] plus(char[] p0, char[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.lang.Iterable<? extends T> p0, T p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> p0, T p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.lang.Iterable<? extends T> p0, T[] p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> p0, T[] p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.lang.Iterable<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.lang.Iterable<? extends T> p0, kotlin.sequences.Sequence<? extends T> p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> p0, kotlin.sequences.Sequence<? extends T> p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static <K, V> java.util.Map<K, V> plus(java.util.Map<? extends K, ? extends V> p0, kotlin.Pair<? extends K, ? extends V> p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static <K, V> java.util.Map<K, V> plus(java.util.Map<? extends K, ? extends V> p0, java.lang.Iterable<? extends kotlin.Pair<? extends K, ? extends V>> p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static <K, V> java.util.Map<K, V> plus(java.util.Map<? extends K, ? extends V> p0, kotlin.Pair<? extends K, ? extends V>[] p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static <K, V> java.util.Map<K, V> plus(java.util.Map<? extends K, ? extends V> p0, kotlin.sequences.Sequence<? extends kotlin.Pair<? extends K, ? extends V>> p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static <K, V> java.util.Map<K, V> plus(java.util.Map<? extends K, ? extends V> p0, java.util.Map<? extends K, ? extends V> p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static <T> java.util.Set<T> plus(java.util.Set<? extends T> p0, T p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static <T> java.util.Set<T> plus(java.util.Set<? extends T> p0, T[] p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static <T> java.util.Set<T> plus(java.util.Set<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static <T> java.util.Set<T> plus(java.util.Set<? extends T> p0, kotlin.sequences.Sequence<? extends T> p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static <T> kotlin.sequences.Sequence<T> plus(kotlin.sequences.Sequence<? extends T> p0, T p1) {
        return kotlin.sequences.SequencesKt.plus(p0, p1);
    }

    public static <T> kotlin.sequences.Sequence<T> plus(kotlin.sequences.Sequence<? extends T> p0, T[] p1) {
        return kotlin.sequences.SequencesKt.plus(p0, p1);
    }

    public static <T> kotlin.sequences.Sequence<T> plus(kotlin.sequences.Sequence<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        return kotlin.sequences.SequencesKt.plus(p0, p1);
    }

    public static <T> kotlin.sequences.Sequence<T> plus(kotlin.sequences.Sequence<? extends T> p0, kotlin.sequences.Sequence<? extends T> p1) {
        return kotlin.sequences.SequencesKt.plus(p0, p1);
    }

    public static kotlinx.coroutines.CoroutineScope plus(kotlinx.coroutines.CoroutineScope p0, kotlin.coroutines.CoroutineContext p1) {
        return kotlinx.coroutines.CoroutineScopeKt.plus(p0, p1);
    }

    public static int roundToInt(double p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static int roundToInt(float p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static kotlinx.coroutines.CompletableJob createJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static kotlinx.coroutines.CoroutineScope create(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static kotlinx.coroutines.CoroutineScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static kotlinx.coroutines.CoroutineScope fromContext(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static kotlinx.coroutines.CoroutineDispatcher defaultContext() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }

    public static kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }

    public static kotlinx.coroutines.CoroutineScope globalScope() {
        return kotlinx.coroutines.GlobalScope.INSTANCE;
    }

    public static int roundPixels(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Throws if one of the first length elements of array is null; returns array. */
    public static Object[] checkElementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /** Set equality: same size and every element of other in set. */
    public static boolean setEquals(java.util.Set<?> set, Object other) {
        if (set == other) {
            return true;
        }
        if (!(other instanceof java.util.Set)) {
            return false;
        }
        java.util.Set<?> otherSet = (java.util.Set<?>) other;
        try {
            return set.size() == otherSet.size() && set.containsAll(otherSet);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    /** The sum of the elements' hash codes, as Set.hashCode defines it. */
    public static int setHashCode(java.util.Set<?> set) {
        int hash = 0;
        for (Object o : set) {
            hash += o != null ? o.hashCode() : 0;
        }
        return hash;
    }

}
