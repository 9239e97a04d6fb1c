/*
 * Stores the calling context, its Activity and the application Context in static fields, the last
 * two shared through ezSTT, then asks the system for RECORD_AUDIO and returns null at once.
 */
package com.ralnodex.air.functions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSTT;

/**
 * Asks the user to let the app record audio; ezSTT_isAuthorized reads the answer.
 */
public class ezSTTAskUserAuthorizationFunction implements FREFunction {
    public static final String TAG = "AskUserAuthorizationFunction";
    public static Context appContext;
    public static Activity activity;

	@Override
    public FREObject call( FREContext context , FREObject[] args )
    {
    	            ezSTT.extensionContext = context;
    	        	activity=context.getActivity();
        			appContext=activity.getApplicationContext();
        			ezSTT.appContext=appContext;

        			// Request code 1 marks this request; the user's answer is not awaited here.
        			activity.requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO }, 1);

    		return null;
    }
}
