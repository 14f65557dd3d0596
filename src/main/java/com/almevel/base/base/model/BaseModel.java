/*
 * Data-loading model base that passes its results to view-model listeners, holding each only
 * through a weak reference so a listener can be collected without unregistering. register adds a
 * listener once, first dropping references the collector has cleared. loadSuccess, loadFail,
 * onLoading and loadComplete walk the queue and call each listener still alive. Rx subscriptions
 * added through addDisposable are gathered into one CompositeDisposable that cancel disposes
 * together; loadData only calls loadNetwork, which subclasses override.
 */
package com.almevel.base.base.model;

import com.almevel.base.base.viewmodel.IBaseViewModelListener;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseModel implements IBaseModelListener {

    /**
     * A concurrent queue so the notify loops can iterate while register adds or removes entries;
     * its iterator is weakly consistent and never throws for concurrent change.
     */
    private ConcurrentLinkedQueue<WeakReference<IBaseViewModelListener>> mWeakListenerArrayList = new ConcurrentLinkedQueue<WeakReference<IBaseViewModelListener>>();
    private CompositeDisposable compositeDisposable;
    /**
     * The collector enqueues cleared listener references here, and register polls it to prune the
     * listener queue.
     */
    private ReferenceQueue<IBaseViewModelListener> mReferenceQueue = new ReferenceQueue<>();

    public void loadData() {
        loadNetwork();
    }

    public void loadLocal() {

    }

    public void loadNetwork() {

    }

    public void refresh() {

    }

    public void cancel() {
        // After dispose the same CompositeDisposable stays set, and RxJava disposes anything later
        // added to a disposed composite, so an addDisposable after cancel ends that subscription
        // at once.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            // Created lazily on the first add, so getCompositeDisposable returns null until then.
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }


    @Override
    public void onFail(Throwable error) {
    }

    @Override
    public void onLoading(String tag) {
        if (mWeakListenerArrayList != null && mWeakListenerArrayList.size() > 0) {
            // References whose listener was already collected are skipped, not removed; removal
            // only happens in register.
            for (WeakReference<IBaseViewModelListener> listeners : mWeakListenerArrayList) {
                IBaseViewModelListener listener = listeners.get();
                if (listener != null) {
                    ((IBaseViewModelListener) listener).onLoading(tag);
                }
            }
        }

    }

    @Override
    public <D> void onSuccess(D data) {
    }

    @Override
    public void onComplete() {
        loadComplete();
    }

    /**
     * Reached from onComplete; each live listener gets onComplete in queue order.
     */
    public void loadComplete() {
        if (mWeakListenerArrayList != null && mWeakListenerArrayList.size() > 0) {
            for (WeakReference<IBaseViewModelListener> listeners : mWeakListenerArrayList) {
                IBaseViewModelListener listener = listeners.get();
                if (listener != null) {
                    ((IBaseViewModelListener) listener).onComplete();
                }
            }
        }
    }


    public <D> void loadSuccess(D data) {
        if (mWeakListenerArrayList != null && mReferenceQueue != null && mWeakListenerArrayList.size() > 0) {
            for (WeakReference<IBaseViewModelListener> listeners : mWeakListenerArrayList) {
                IBaseViewModelListener listener = listeners.get();
                if (listener != null) {
                    // Passes this model so a listener registered on several models can tell which
                    // one loaded.
                    listener.onLoadSuccess(this, data);
                }
            }
        }
    }

    public void loadFail(String tag) {
        if (mWeakListenerArrayList != null && mWeakListenerArrayList.size() > 0) {
            for (WeakReference<IBaseViewModelListener> listeners : mWeakListenerArrayList) {
                IBaseViewModelListener listener = listeners.get();
                if (listener != null) {
                    listener.onLoadFail(this, tag);
                }
            }
        }
    }

    /**
     * 将viewModel中的listener注册到model中
     *
     * @param listener viewModel中的listener
     */
    public void register(IBaseViewModelListener listener) {
        if (listener == null) return;
        // Locking on this keeps the duplicate check and the add atomic among concurrent register
        // calls; the notify loops do not take this lock.
        synchronized (this) {
            Reference<? extends IBaseViewModelListener> mRef;
            // The queue hands back the same WeakReference objects that were added, so remove finds
            // them by identity.
            while ((mRef = mReferenceQueue.poll()) != null) {
                mWeakListenerArrayList.remove(mRef);
            }
            if (mWeakListenerArrayList != null && mWeakListenerArrayList.size() > 0) {
                Iterator<WeakReference<IBaseViewModelListener>> iterator = mWeakListenerArrayList.iterator();
                while (iterator.hasNext()) {
                    IBaseViewModelListener IBaseViewModelListener = iterator.next().get();
                    // Compared by identity: registering the same object twice keeps one entry,
                    // while an equal but distinct object is added again.
                    if (IBaseViewModelListener == listener) {
                        return;
                    }
                }
            }
            // Creating the reference with mReferenceQueue is what lets the pruning loop above find
            // it after collection.
            WeakReference<IBaseViewModelListener> mRef1 = new WeakReference<IBaseViewModelListener>(listener, mReferenceQueue);
            mWeakListenerArrayList.add(mRef1);
        }
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

}
