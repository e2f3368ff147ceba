/*
 * Loads an asset image in the background, using the ImageView's tag string as the asset path, and
 * decodes it at reduced size for a roughly 50 by 50 target. The tag is captured in the
 * constructor. When decoding finishes on the UI thread, the bitmap is shown only if the view still
 * carries that same tag.
 */
package com.gallatec.flashcardlib.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class AssetImageLoader extends AsyncTask<Void, Void, Bitmap> {

    private Context context;

    private ImageView imageView;

    private String tag;

    public Bitmap loadBitmap(String assetPath) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image dimensions, so a sample size can be chosen before
        // any pixels are decoded.
        options.inJustDecodeBounds = true;

        InputStream inputStream = null;

        try {
            inputStream = context.getAssets().open(assetPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        BitmapFactory.decodeStream(inputStream, null, options);

        options.inSampleSize = calculateInSampleSize(options, 50, 50);
        options.inJustDecodeBounds = false;

        // The first decode has read the stream; it is rewound for the pixels.
        try {
            inputStream.reset();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);

        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int sampleSize = 1;

        // Scales by the shorter side so that side stays near the requested size. A 400 by 200
        // image gives round(200 / 50) = 4, and a 60 by 40 image gives round(40 / 50) = 1, meaning
        // no downsampling.
        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                sampleSize = Math.round((float) height / reqHeight);
            } else {
                sampleSize = Math.round((float) width / reqWidth);
            }
        }

        return sampleSize;
    }

    protected Bitmap loadBitmapInBackground(Void... voids) {
        return loadBitmap(tag);
    }

    // Only show the bitmap if the view has not been reused for another image meanwhile.
    protected void showBitmap(Bitmap bitmap) {
        if (imageView.getTag().toString().equals(tag)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        return loadBitmapInBackground(voids);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        showBitmap(bitmap);
    }

    public AssetImageLoader(Context context, ImageView imageView) {
        super();

        this.context = context;
        this.imageView = imageView;
        // The tag is read once here, so a later tag change on the view marks this load's result as
        // stale.
        this.tag = imageView.getTag().toString();
    }
}
