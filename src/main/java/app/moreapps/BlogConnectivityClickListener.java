/*
 * Handles a click by checking whether the device reports an active network: with one it starts the
 * blogbits activity from the held Main activity, and without one it shows a short toast instead.
 */
package app.moreapps;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.zendeza.pradip.operatingsystem.Main;
import com.zendeza.pradip.operatingsystem.blogbits;

public class BlogConnectivityClickListener implements View.OnClickListener {

    public final Main activity;

    public BlogConnectivityClickListener(Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        ConnectivityManager cn=(ConnectivityManager)activity.getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network; any non-null result
        // counts here, whatever its connected state.
        NetworkInfo nf=cn.getActiveNetworkInfo();
        if(nf != null)
        {
            Intent intent = new Intent(activity, blogbits.class);
            activity.startActivity(intent);
        }
        else
        {
            Toast.makeText(activity.getApplicationContext(), "Internet Connection Problem", Toast.LENGTH_SHORT).show();
        }

    }
}
