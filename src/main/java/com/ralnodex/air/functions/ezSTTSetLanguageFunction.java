package com.ralnodex.air.functions;

import android.app.Activity;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSTT;

/**
 * Sets the recognizer language to the two-letter part of the given code ("fr-FR" gives "fr").
 */
public class ezSTTSetLanguageFunction implements FREFunction {
    public static final String TAG = "SetLanguageFunction";
    public static Context appContext;
    public static Activity activity;

	@Override
    public FREObject call( FREContext context , FREObject[] args )
    {
    	            ezSTT.extensionContext = context;
    	        	activity=context.getActivity();
        			appContext=activity.getApplicationContext();
        			// Every call overwrites the shared ezSTT statics.
        			ezSTT.appContext=appContext;

        			try
        			{
        				// Splits on hyphen or underscore, so "pt_BR" gives "pt". A code with
        				// neither is kept whole.
        				ezSTT.sttLanguage=args[0].getAsString().split("[-_]")[0];
        			}catch(Exception e){
        				// A missing argument or one that is not a string leaves the language as it was.
        				ezSTT.DISPATCH_STATUS_EVENT("STT_ERROR","A LANGUAGE CODE IS EXPECTED");
        			}

    		return null;
    }
}
