/*
 * Posts a newsletter subscription with the bundle's email and privacy flag through
 * NetFunctions.post, expecting a ServerResponse wrapping a Result. Offline or unreachable-server
 * exceptions are logged and turn into a null result.
 */
package com.mimelin.amimir.util.net.task;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.mimelin.amimir.model.net.Result;
import com.mimelin.amimir.model.net.ServerResponse;
import com.mimelin.amimir.util.constants.Constants;
import com.mimelin.amimir.util.exception.VPTOfflineException;
import com.mimelin.amimir.util.exception.VPTUnreachableServerException;
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader;
import com.mimelin.amimir.util.net.NetFunctions;

public class PostNewsletterSuscribeTask extends BaseAsyncTaskLoader<ServerResponse<Result>> {

    public PostNewsletterSuscribeTask(Context context, Bundle args) {
        super(context, args);
    }

    @Override
    public ServerResponse<Result> loadInBackground() {

        try {
            return (ServerResponse<Result>) NetFunctions.post(this.getContext(),
                    ServerResponse.getType(Result.class),
                    Constants.URL.NEWSLETTER,
                    new String[]{"email=" + Uri.encode(args.getString("BundleKeys.EMAIL")), "&politica=" + args.getBoolean("BundleKeys.PRIVACY")});
        } catch (VPTOfflineException e) {
            e.printStackTrace();
        } catch (VPTUnreachableServerException e) {
            e.printStackTrace();
        }
        return null;
    }
}
