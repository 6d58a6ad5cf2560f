/*
 * Shows a horizontal gallery of thumbnails and decodes the selected full-size image in a
 * background task for the large preview. Three buttons act on the selected image: set it as
 * wallpaper, save it as a JPEG in Downloads, or share it through MediaStore. Saving and setting
 * both write a message under "bulb" and open reese. Most text and settings come from the
 * "revivalcolombian" preferences that reese also uses. Gallery item draws are counted, and past a
 * threshold they trigger versus.showOrLoad.
 */
package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity allowing the user to pick a wallpaper from among a few options.
 */
public class emirates extends AppCompatActivity implements
        AdapterView.OnItemSelectedListener, View.OnClickListener {

    private static final String LOG_TAG = "makul";

    /**
     * Filled from "revivalcolombian" preferences in onCreate, before any view or adapter reads
     * them.
     */
    String flooded, politician, microFirst, microSecond, appName;
    String appKey;
    String resourceType, hints, voting, tuning;
    /**
     * jpegQuality is the compression level for both saving and sharing. viewCounter counts adapter
     * getView calls since the last versus call or resume.
     */
    int jpegQuality, viewCounter;
    /**
     * resumeCount lets onResume skip the resume that follows onCreate. adShownCount picks which
     * getView threshold applies.
     */
    long resumeCount, adShownCount;
    SharedPreferences prefs;

    boolean updating = false;
    SharedPreferences.Editor editor;

    /**
     * Filled in parallel from two resource-name arrays, so a gallery position indexes both lists.
     * Positions line up only when every name in both arrays resolves.
     */
    private ArrayList<Integer> thumbnailIds;
    private ArrayList<Integer> imageResIds;

    /**
     * The bitmap now in the preview, recycled when a newer decode replaces it.
     */
    private Bitmap currentBitmap;
    private Gallery gallery;
    private ImageView previewView;
    /**
     * The decode in flight, or null once its result has been shown.
     */
    private LoadImageTask loadTask;

    /**
     * Holds this activity for the anonymous permission listeners and the adapter's versus call.
     */
    AppCompatActivity activity;

    /**
     * Serves thumbnailIds to the gallery; item and id are both just the position.
     */
    private class ImageAdapter extends BaseAdapter {
        emirates ctx;

        ImageAdapter(emirates ctx) {
            this.ctx = ctx;
            inflater = ctx.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return ctx.thumbnailIds.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The threshold is 32 before the first versus call and 25 after it. So the first call
            // comes on the 33rd draw, and each later one after 26 more draws.
            viewCounter++;
            if (    ((adShownCount == 0) && (ctx.viewCounter > 32)) ||
                    ((adShownCount != 0) && (ctx.viewCounter > 25))
            ) {
                SharedPreferences prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
                Gson gson = new Gson();
                String json = prefs.getString("behaviour", "");
                // The JSON under "behaviour" is turned into an intl object. Its restaurant11–13
                // fields are paired with voting, microFirst and microSecond for the call.
                intl remoteConfig = gson.fromJson(json, intl.class);
                versus.showOrLoad(activity, voting, remoteConfig.restaurant11, microFirst, remoteConfig.restaurant12, microSecond, remoteConfig.restaurant13);
                ctx.viewCounter = 0;
                adShownCount++;
            }

            ImageView image;
            // Reuses a recycled view when the gallery offers one, instead of inflating a new one.
            if (convertView == null) {
                image = (ImageView) inflater.inflate(
                        R.layout.harris, parent, false);
            } else {
                image = (ImageView) convertView;
            }

            int thumbRes = ctx.thumbnailIds.get(position);
            image.setImageResource(thumbRes);
            Drawable thumbDrawable = image.getDrawable();
            // A null drawable means the thumbnail resource did not load, so it is logged instead
            // of dithered.
            if (thumbDrawable != null) {
                thumbDrawable.setDither(true);
            } else {
                Log.e("nozzle", String.format("acarya",
                        thumbRes, position));
            }

            return image;
        }

        private LayoutInflater inflater;
    }

    /**
     * Cancels an unfinished decode so its onPostExecute does not run against a destroyed
     * activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * versus is set up first, then preferences are read, then the resource lists are loaded, and
     * finally the gallery is built. loadResourceIds needs resourceType, and the adapter needs
     * thumbnailIds, so this order must hold.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        resumeCount = 0;
        adShownCount = 0;
        versus.readSettings(this);
        versus.reset(this);
        versus.start(this, false);

        prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        editor = prefs.edit();
        tuning              = prefs.getString("tuning", "");
        hints               = prefs.getString("hints", "");
        voting              = prefs.getString("voting", "");
        microFirst          = prefs.getString("micro", "");
        microSecond         = prefs.getString("mirza", "");

        flooded             = prefs.getString("flooded", "");
        politician          = prefs.getString("politician", "");
        appName             = prefs.getString("dhwani", "");
        // appKey is the app name with spaces removed and begins each saved file name.
        appKey              = appName.replace(" ", "");
        resourceType        = prefs.getString("christine", "");
        // If "varied" is absent, the tuning string is parsed instead. Integer.parseInt throws when
        // neither holds an integer.
        jpegQuality         = Integer.parseInt(prefs.getString("varied", tuning));
        viewCounter         = 0;
            editor.putString("surf", hints);
        // Adds one to the persistent "anita" counter on each creation.
        editor.putLong("anita", (prefs.getLong("anita", 0) + 1));
        editor.apply();

        prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        setContentView(R.layout.insightful);

        // Both lists must exist before loadResourceIds adds to them.
        thumbnailIds = new ArrayList<Integer>(24);
        imageResIds = new ArrayList<Integer>(24);
        loadResourceIds(getResources(), getApplication().getPackageName(), R.array.casting, R.array.site);

        setContentView(R.layout.insightful);
        previewView = findViewById(R.id.digi);
        gallery = findViewById(R.id.shrivatsa);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // With fling callbacks off, onItemSelected fires only once the gallery settles, so no
        // decode starts for each item passed in a fling.
        gallery.setCallbackDuringFling(false);

        // All three buttons route to onClick, which switches on the view id.
        findViewById(R.id.mitch).setOnClickListener(this);
        findViewById(R.id.erickson).setOnClickListener(this);
        findViewById(R.id.snapshots).setOnClickListener(this);

    }

    /**
     * Writes into the public Downloads folder, or a subfolder when fileDir is not blank. An
     * existing file of the same name is replaced. Errors are printed, and false tells the caller
     * that the save failed.
     */
    private boolean saveBitmap(Bitmap bitmap, String fileName, String fileDir)
    {
        String folder        =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // A null or blank fileDir leaves the file directly in Downloads.
        if (fileDir != null && !fileDir.equals("") && !fileDir.trim().equals("")) {
            folder += "/" + fileDir;
        }
        File myDir = new File(folder);
        try
        {
            if (!myDir.exists())
            {
                // If the directory cannot be made, opening the stream below throws, and the method
                // returns false.
                myDir.mkdirs();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        File file = new File (myDir, fileName);
        try
        {
            if (file.exists ()) file.delete ();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The result is Bitmap.compress's own success flag. The stream is flushed before
                // try-with-resources closes it.
                boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out);
                out.flush();
                return written;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Resolves each name through getIdentifier, using resourceType as the resource type. An id of
     * 0 means no such resource, and that name is skipped. For example, names ["a","b"] where only
     * "b" exists yield a one-item list.
     */
    private void loadResourceIds(Resources res, String packageName, int res_id_list, int res_id_list_thumb) {
        String[] imageIds = res.getStringArray(res_id_list);
        for (String name : imageIds) {
            int id = res.getIdentifier(name, resourceType, packageName);
            if (id != 0) {
                imageResIds.add(id);
            }
        }

        String[] imageIdsThumb = res.getStringArray(res_id_list_thumb);
        for (String name : imageIdsThumb) {
            int id = res.getIdentifier(name, resourceType, packageName);
            if (id != 0) {
                thumbnailIds.add(id);
            }
        }
    }

    /**
     * Decodes the full-size image for a gallery position off the UI thread, as ARGB_8888 without
     * dithering, and puts it in the preview.
     */
    class LoadImageTask extends AsyncTask<Integer, Void, Bitmap> {
        emirates ctx;

        LoadImageTask(emirates ctx) {
            options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            this.ctx = ctx;
        }

        /**
         * requestCancelDecode asks BitmapFactory to stop a decode already in progress.
         * cancel(true) marks the task so its result is discarded.
         */
        void cancelDecode() {
            options.requestCancelDecode();
            this.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it starts skips decoding.
            if (isCancelled()) return null;
            try {
                return BitmapFactory.decodeResource(ctx.getResources(),
                        imageResIds.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null) return;

            // options.mCancel is set by requestCancelDecode. A result that arrives after being
            // superseded is recycled instead of shown.
            if (!isCancelled() && !options.mCancel) {
                // Help the GC
                if (currentBitmap != null) {
                    currentBitmap.recycle();
                }

                final ImageView view = ctx.previewView;
                view.setImageBitmap(b);

                currentBitmap = b;

                Drawable drawable = view.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);

                view.postInvalidate();

                // Cleared so onItemSelected and onDestroy find no pending task.
                loadTask = null;
            } else {
                b.recycle();
            }
        }

        private BitmapFactory.Options options;
    }

    /**
     * Stops any unfinished decode before starting one for the new position, so only the latest
     * selection reaches the preview.
     */
    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancelDecode();
        }
        if (!updating) {
            loadTask = new LoadImageTask(this);
            loadTask.execute(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    /**
     * Inserts a new MediaStore image row on every share. It writes the JPEG there and hands the
     * content URI to the chooser; when the row or the JPEG can't be written, no chooser opens.
     */
    private void shareBitmap(Bitmap bitmap) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // Each share inserts a new MediaStore row, and its content URI is where the JPEG is
        // written.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {

            try (OutputStream outstream = getContentResolver().openOutputStream(uri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outstream)) return;
            }
        } catch (Exception e) {
            System.err.println(e.toString());
            return;
        }

        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Image"));

    }

    /**
     * Each branch loads the full image for the gallery's selected position through imageResIds.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Share: the image is decoded on the UI thread. It is shared only when both storage
            // permissions are granted.
            case R.id.snapshots:

                int position = gallery.getSelectedItemPosition();
                int resId = imageResIds.get(position);
                InputStream raw = activity.getResources().openRawResource(resId);
                Bitmap b = BitmapFactory.decodeStream(raw);
                try { raw.close(); } catch (IOException e) { Log.e(LOG_TAG, e.toString()); }



                Dexter.withContext(activity)
                        .withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {

                            shareBitmap(b);

                        }
                        ;
                    }
                    // The request goes ahead without showing any rationale.
                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();

                break;
            // Save: the file name is appKey, then "args", then the casting name at this position,
            // then "tees". For example, "MyApp" + "_" + "img3" + ".jpg" gives "MyApp_img3.jpg".
            case R.id.erickson:

                position = gallery.getSelectedItemPosition();
                resId = imageResIds.get(position);

                raw = activity.getResources().openRawResource(resId);
                Bitmap finalB = BitmapFactory.decodeStream(raw);
                try { raw.close(); } catch (IOException e) { Log.e(LOG_TAG, e.toString()); }
                String[] choices = getResources().getStringArray(R.array.casting);
                String ext1 = prefs.getString("args", "");
                String ext2 = prefs.getString("tees", "");

                String path = appKey + ext1 + choices[position] + ext2;
                Dexter.withContext(activity)
                        .withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {

                            // On a failed save nothing is stored and reese is not opened. On
                            // success, "bulb" holds the "literacy" text plus the file name, which
                            // reese then displays.
                            if (!saveBitmap(finalB, path, "")) return;
                            SharedPreferences prefs = activity.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
                            prefs.edit().putString("bulb", (prefs.getString("literacy", "")+ path)).apply();

                            Intent activityIntent = new Intent(activity, reese.class);
                            activity.startActivity(activityIntent);
                        }
                        ;
                    }
                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
                break;

            // Set wallpaper: the raw resource stream goes straight to setWallpaper without being
            // decoded.
            case R.id.mitch:
                int selectedImagePos = gallery.getSelectedItemPosition();
                try (InputStream wallpaper = getResources().openRawResource(
                            imageResIds.get(selectedImagePos))) {
                    setWallpaper(wallpaper);
                    setResult(RESULT_OK);
                } catch(IOException e) {
                    Log.e(LOG_TAG, e.getMessage());
                    // A failed set is neither counted nor followed by reese.
                    break;
                }

                editor = prefs.edit();
                // On success, "bulb" takes the "hutchinson" text, and the "cuban" and "socket"
                // counters each go up by one before reese opens.
                editor.putString("bulb", prefs.getString("hutchinson", ""));
                editor.putLong("cuban", (prefs.getLong("cuban", 0) + 1));
                editor.putLong("socket", (prefs.getLong("socket", 0) + 1));
                editor.apply();

                prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);

                Intent activityIntent = new Intent(this, reese.class);
                this.startActivity(activityIntent);
                break;

        }
    }

    /**
     * The first resume follows onCreate and is skipped. Every resume resets the draw counter, and
     * later ones preload with restaurant11–13.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumeCount++;
        viewCounter = 0;
        if (resumeCount > 1) {
            SharedPreferences prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
            prefs.getString("surf", "");
            Gson gson = new Gson();
            String json = prefs.getString("behaviour", "");
            intl remoteConfig = gson.fromJson(json, intl.class);

            versus.preload(activity, voting, remoteConfig.restaurant11, microFirst, remoteConfig.restaurant12, microSecond, remoteConfig.restaurant13, false);

        }
    }

}
