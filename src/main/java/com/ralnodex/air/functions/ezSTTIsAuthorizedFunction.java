/*
 * Answers, as an FREObject boolean, whether RECORD_AUDIO is granted right now, after storing the
 * context, Activity and application Context in static fields shared through ezSTT. It only checks,
 * so a request still waiting for the user reads as false.
 */
package com.ralnodex.air.functions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSTT;

/**
 * Answers whether the app may record audio.
 */
public class ezSTTIsAuthorizedFunction implements FREFunction {
    public static final String TAG = "IsAuthorizedFunction";
    public static Context appContext;
    public static Activity activity;

	@Override
    public FREObject call( FREContext context , FREObject[] args )
    {
    	            ezSTT.extensionContext = context;
    	        	activity=context.getActivity();
        			appContext=activity.getApplicationContext();
        			ezSTT.appContext=appContext;

        			try
        			{
        				// Any state other than PERMISSION_GRANTED, a denial included, gives false.
        				return FREObject.newObject(activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
        						== PackageManager.PERMISSION_GRANTED);
        			}catch(Exception e){
        				// The runtime refuses to make objects off its own thread.
        				Log.e(TAG, "Could not return the answer", e);
        				// The caller then receives null rather than false.
        				return null;
        			}
    }
}
