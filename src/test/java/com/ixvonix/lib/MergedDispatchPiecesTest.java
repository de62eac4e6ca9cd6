/*
 * Tests two pieces: an RxJava Single Emitter that lets only the first result through, and
 * DivTreeWalk, which walks a DivItem tree in pre-order. The emitter test installs a global RxJava
 * error handler to catch errors that reach no observer. The @After method removes that handler
 * again.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;

public class MergedDispatchPiecesTest {
    @After
    public void resetRx() {
        // setErrorHandler changes global RxJava state, so it is reset after every test.
        RxJavaPlugins.reset();
    }

    /** ItemClickListener's created Single: only the first result reaches the observer. */
    @Test
    public void emitterDeliversOnlyTheFirstResult() {
        List<Object> heard = new ArrayList<>();
        List<Throwable> late = new ArrayList<>();
        // Errors that can no longer reach the observer are sent to this handler and recorded in
        // late.
        RxJavaPlugins.setErrorHandler(late::add);
        Emitter emitter = new Emitter(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Object value) {
                heard.add(value);
            }

            @Override
            public void onError(Throwable e) {
                heard.add(e);
            }
        });
        emitter.onSuccess("first");
        // The second success is dropped silently.
        emitter.onSuccess("second");
        IllegalStateException error = new IllegalStateException("late");
        // The error arrives after the first result, so it goes to the plugin handler rather than
        // the observer.
        emitter.onError(error);
        assertEquals(Collections.singletonList("first"), heard);
        assertEquals(Collections.singletonList(error), late);
        // After delivering its first result, the emitter reports itself disposed.
        assertTrue(emitter.isDisposed());
    }

    /** The transition builder walks a layout tree with each node before the nodes below it. */
    @Test
    public void treeWalkVisitsEachNodeBeforeItsChildrenInOrder() {
        // b1 is created before a, yet the walk order follows the tree, not the order in which
        // nodes were created.
        DivItem b1 = item("b1");
        DivItem a = item("a", item("a1"), item("a2"));
        DivItem root = item("root", a, item("b", b1));
        List<String> order = new ArrayList<>();
        for (DivItem each : new DivTreeWalk(root)) {
            order.add(each.div.getBase().getId());
        }
        // The order is pre-order: each node comes before its children, and siblings keep their
        // list order.
        assertEquals(Arrays.asList("root", "a", "a1", "a2", "b", "b1"), order);
    }

    /**
     * Builds a node whose DivBase reports only the given id and has no transitions. It has an
     * empty NodeContext and the given children in order.
     */
    private static DivItem item(String id, DivItem... children) {
        DivBase base = new DivBase() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public AppearanceTransition getTransitionIn() {
                return null;
            }

            @Override
            public AppearanceTransition getTransitionOut() {
                return null;
            }

            @Override
            public BoundsTransition getTransitionChange() {
                return null;
            }
        };
        return new DivItem(() -> base, new NodeContext() {
        }, Arrays.asList(children));
    }
}
