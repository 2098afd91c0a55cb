/*
 * Prepares camera captures that write into the app's external Pictures directory. A file path is
 * built per photo type, exposed as a FileProvider content uri and passed as EXTRA_OUTPUT to an
 * ACTION_IMAGE_CAPTURE intent started for result under TAKE_A_PICTURE. Callers keep the uri
 * returned by takeFoto to read the photo when the result arrives. putPhotoIntoMediaProvider asks
 * the media scanner to index a saved file.
 */
package com.mimelin.amimir.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.mimelin.amimir.util.constants.Constants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoManager {
	public static final String TYPE_JUSTIFICANTE = "/payment";
	public static final String TYPE_PERFIL = "/profile";

	/**
	 * Only a path is built and no file is created. A payment photo gets a timestamp and reservaId
	 * in a /payment subfolder, e.g. reservaId 42 gives amimir_<yyyyMMdd_HHmmss>_42.jpg. A profile
	 * photo uses the id alone in the Pictures root, and any other type gives amimir_error.jpg.
	 */
	@NonNull
	public static File createImageFile(final @NonNull Context context, final long reservaId,
			final @NonNull String type) {
		String filename;
		File fileDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		switch (type) {
		case TYPE_JUSTIFICANTE:
			filename = "amimir_"
					+ new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
							new Date()) + "_" + reservaId;
			File typeDirectory = new File(fileDirectory, type);
			// mkdirs creates the subfolder when missing and does nothing when it exists.
			typeDirectory.mkdirs();
			fileDirectory = typeDirectory;
			break;
		case TYPE_PERFIL:
			filename = Long.toString(reservaId);
			break;
		default:
			filename = "amimir_error";
		}
		return new File(fileDirectory, filename + ".jpg");
	}

	/**
	 * Find the uri provided by Android so the camera app can use it to save the
	 * photo.
	 */
	@Nullable
	public static Uri getUriFromFileProvider(final @NonNull Context context,
			final @NonNull File file) {
		// The authority must match the provider declared in the manifest; if getUriForFile throws,
		// for example because the file lies outside the provider's configured paths, the trace is
		// printed and null is returned.
		try {
			return FileProvider.getUriForFile(
					context, "com.mimelin.amimir.provider", file);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@NonNull
	public static Uri getUserProfileContentUri() {
		// Appends the fixed profile media id to the external MediaStore images uri.
		return ContentUris.withAppendedId(
				MediaStore.Images.Media.getContentUri("external"), getUserProfileMediaId());
	}

	/**
	 * Get a user profile media id. It is used as the name of the profile photo
	 * file and as its id in MediaStore.
	 */
	public static long getUserProfileMediaId() {
		return Math.abs(-309425751);
	}

	public static void putPhotoIntoMediaProvider(final @NonNull Context context,
			final @NonNull Uri resultUri) {
		// Only the uri's path component is scanned, so resultUri should carry a filesystem path;
		// the completion callback does nothing.
		MediaScannerConnection.scanFile(context, new String[] { resultUri.getPath() }, null,
				(path, uri) -> {
				});
	}

	@Nullable
	public static Uri takeFoto(final @NonNull Activity activity, final long reservaId,
			final @NonNull String type) {
		Uri photoUri = getUriFromFileProvider(activity, createImageFile(activity, reservaId, type));
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

		// On API 21 and below the uri is also attached as ClipData with read and write grant
		// flags.
		if (Build.VERSION.SDK_INT <= 21) {
			intent.setClipData(ClipData.newRawUri("", photoUri));
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		}
		// The result arrives under TAKE_A_PICTURE, which the calling activity must match.
		activity.startActivityForResult(intent, Constants.RequestCode.TAKE_A_PICTURE);
		// Null when the FileProvider lookup failed.
		return photoUri;
	}

	/**
	 * Returns nothing, and a missing camera app is caught and printed here; the file is named with
	 * the same id that getUserProfileContentUri appends.
	 */
	public static void takeUserProfilePhoto(final @NonNull Activity activity) {
		File imageFile = createImageFile(activity, getUserProfileMediaId(), TYPE_PERFIL);
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getUriFromFileProvider(activity, imageFile));
		try {
			activity.startActivityForResult(cameraIntent, Constants.RequestCode.TAKE_A_PICTURE);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

}
