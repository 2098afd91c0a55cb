/*
 * Base class for loaders that carry a Bundle of arguments and expose one of its string entries as
 * privateId.
 */
package com.mimelin.amimir.util.net;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

public abstract class BaseAsyncTaskLoader<T> extends AsyncTaskLoader<T> {

    protected @Nullable String privateId;
    protected Bundle args;

    public BaseAsyncTaskLoader(@NonNull Context context, @Nullable Bundle args) {
        super(context);

        // A null Bundle is replaced with an empty one, so args is never null and privateId becomes
        // null.
        if (args == null) {
            args = new Bundle();
        }
        this.args = args;
        // The key is the literal text "BundleKeys.PRIVATE_ID", so callers must store the value
        // under exactly that string.
        this.privateId = args.getString(
                "BundleKeys.PRIVATE_ID"
        );
    }

    public Bundle getArgs() {
        return args;
    }

    @Nullable
    public String getPrivateId() {
        return privateId;
    }

}
