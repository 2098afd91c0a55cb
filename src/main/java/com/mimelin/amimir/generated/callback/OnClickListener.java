package com.mimelin.amimir.generated.callback;

/**
 * Click listener used by the generated bindings for {@code android:onClick} expressions. Each
 * instance carries a source id; a click calls the binding's {@code _internalCallbackOnClick} with
 * that id, and the binding runs the expression registered under it.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
