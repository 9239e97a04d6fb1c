package com.ralnodex.air.functions;

import android.app.Activity;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSTT;

/**
 * Sets the recognizer language to the given code unchanged, so a full tag such as "en-US" is kept.
 */
public class ezSTTForceLanguageFunction implements FREFunction {
    public static final String TAG = "ForceLanguageFunction";
    public static Context appContext;
    public static Activity activity;

	@Override
    public FREObject call( FREContext context , FREObject[] args )
    {
    	            // Every call overwrites the shared ezSTT statics, so ezSTT works with the
    	            // latest context's activity.
    	            ezSTT.extensionContext = context;
    	        	activity=context.getActivity();
        			appContext=activity.getApplicationContext();
        			ezSTT.appContext=appContext;

        			try
        			{
        				// Stored as given, with no check of its form. It takes effect at the next
        				// ezSTT_start.
        				ezSTT.sttLanguage=args[0].getAsString();
        			}catch(Exception e){
        				// A missing argument or one that is not a string leaves the language as it was.
        				ezSTT.DISPATCH_STATUS_EVENT("STT_ERROR","A LANGUAGE CODE IS EXPECTED");
        			}

    		return null;
    }
}
