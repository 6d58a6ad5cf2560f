/*
 * Shown after a wallpaper is set or saved. It counts its launches, fills its texts from
 * "revivalcolombian" preferences including the "bulb" message, and preloads through versus. One
 * action button opens either a web URL or a store page, depending on the launch count and
 * versus.todayShowCount. The others finish the screen or call versus.showOrLoad. It writes marker
 * values to "surf", and onResume compares them to decide whether to finish or preload again.
 */
package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

public class reese extends AppCompatActivity {
    SharedPreferences prefs;
    Activity activity;

    String booster, flooded, politician, saab, berlios, exam, venezuela, broker;
    long launchCount, indication, resumeCount;
    boolean started, useConfusing, useProvinces;

    /**
     * "surf" is set back to flooded when this screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        SharedPreferences prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        prefs.edit().putString("surf", flooded).apply();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        resumeCount = 0;
        started = false;

        prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        // A persistent launch counter whose parity picks the action mode below.
        launchCount = prefs.getLong("set_or_save_count", 0) + 1;
        prefs.edit().putLong("set_or_save_count", launchCount).apply();

        booster = prefs.getString("booster", "");
        flooded = prefs.getString("flooded", "");
        politician = prefs.getString("politician", "");
        venezuela = prefs.getString("venezuela", "");
        berlios = prefs.getString("berlios", "");

        broker = prefs.getString("broker", "");

        exam = prefs.getString("exam", "");

        saab = prefs.getString("saab", "");

        prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        // Marks "surf" with flooded. When this screen resumes, that value leads to a preload
        // unless it matches saab, politician or broker.
        prefs.edit().putString("surf", flooded).apply();

        indication = prefs.getLong("indication", 0);

        setContentView(R.layout.retain);

        Gson gson = new Gson();
        String json = prefs.getString("behaviour", "");
        intl remoteConfig = gson.fromJson(json, intl.class);

        // Preloads with restaurant21–23 from the "behaviour" JSON.
        versus.preload(activity, venezuela, remoteConfig.restaurant21, exam, remoteConfig.restaurant22, booster, remoteConfig.restaurant23, false);

        TextView shcedule = findViewById(R.id.cast);
        shcedule.setText(prefs.getString("areas", ""));

        TextView infrom = findViewById(R.id.alphabet);
        // Shows the message that emirates stored under "bulb" just before opening this screen.
        infrom.setText(prefs.getString("bulb", ""));





        useConfusing = false;
        useProvinces = false;
        // Exactly one flag ends up true. When todayShowCount gives 0 and indication is 0, odd counts use
        // "provinces" (launchCount 3) and even counts use "confusing" (launchCount 4). Otherwise
        // "confusing" is always used.
        if( (versus.todayShowCount(this, berlios) == 0) && (indication == 0)) {
            if( (launchCount % 2) == 1) {
                useProvinces = true;
            }
            if( (launchCount % 2) == 0) {
                useConfusing = true;
            }
        } else {
            useConfusing = true;
        }

        TextView claiming = findViewById(R.id.delivers);
        // Only one flag is true, so only one text is applied.
        if(useProvinces) {
            claiming.setText(prefs.getString("provinces", ""));
        }
        if(useConfusing) {
            claiming.setText(prefs.getString("confusing", ""));
        }

        Button investigate = findViewById(R.id.exemption);
        investigate.setText(prefs.getString("mohin", ""));
        investigate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // "surf" is set to broker before leaving, so onResume finishes this screen when
                // the user returns.
                if(useConfusing) {
                    SharedPreferences prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
                    prefs.edit().putString("surf", broker).apply();

                    String memoryFile = prefs.getString("invasive", "");
                    openUri(memoryFile);
                }
                if(useProvinces) {
                    SharedPreferences prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
                    prefs.edit().putString("surf", broker).apply();

                    // Passes this app's own package name to period, which builds the store link.
                    String memoryFile = getPackageName();
                    period(activity, memoryFile);
                }
            }
        });

        //Button Finish
        Button finish = findViewById(R.id.smiley);
        finish.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {
                activity.finish();
            }
        });

        Button share = findViewById(R.id.regal);
        share.setText(prefs.getString("tune", ""));
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
                Gson gson = new Gson();
                String json = prefs.getString("behaviour", "");
                intl remoteConfig = gson.fromJson(json, intl.class);

                boolean completionStatus = versus.showOrLoad(activity, venezuela, remoteConfig.restaurant21, exam, remoteConfig.restaurant22, booster, remoteConfig.restaurant23);
                // A false result from showOrLoad closes the screen.
                if (!completionStatus) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * A path of digits only gets the "married" prefix; anything else gets the "players" prefix.
     * TextUtils.isDigitsOnly is true for an empty string, so an empty path gets "married".
     */
    private void openUri(String path) {
        SharedPreferences prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        String url = "";
        url = TextUtils.isDigitsOnly(path) ? prefs.getString("married", "")+ path : prefs.getString("players", "") + path;
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);

    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount++;

        // The first resume follows onCreate and is skipped. Later ones either finish the screen or
        // repeat the preload call.
        if (resumeCount > 1) {
            SharedPreferences prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
            String hints = prefs.getString("surf", "");
            boolean next = true;
            // saab, politician and broker are the markers that close the screen on return. broker
            // is written by the action button before it leaves.
            if (hints.equals(saab) || hints.equals(politician) || hints.equals(broker)) {
                next = false;
            }
            if (next) {

                Gson gson = new Gson();
                String json = prefs.getString("behaviour", "");
                intl remoteConfig = gson.fromJson(json, intl.class);

                versus.preload(activity, venezuela, remoteConfig.restaurant21, exam, remoteConfig.restaurant22, booster, remoteConfig.restaurant23, false);

            }
            if (!next) {
                this.finish();
            }

        }
    }

    /**
     * Builds a view intent from "tous" plus the package name. If an activity for it belongs to the
     * package named in "netware", that component is started directly. Otherwise the "junior" link
     * is opened.
     */
    public void period(Context context, String packageName) {
        String junior, netware, tous;

        SharedPreferences prefs = getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        junior = prefs.getString("junior", "");
        netware = prefs.getString("netware", "");
        tous = prefs.getString("tous", "");

        boolean happened = false;
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(tous + packageName));
        for(ResolveInfo ri : context.getPackageManager().queryIntentActivities(i, 0))
        {
            if(ri.activityInfo.applicationInfo.packageName.equals(netware))
            {

                ComponentName name = new ComponentName(ri.activityInfo.applicationInfo.packageName, ri.activityInfo.name);
                // NEW_TASK lets the start work from any Context. CLEAR_TOP and
                // RESET_TASK_IF_NEEDED bring the target task to a fresh front.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                i.setComponent(name);
                context.startActivity(i);
                happened = true;
                break;
            }
        }
        if (!happened) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(junior + packageName)));
        }
    }

}
