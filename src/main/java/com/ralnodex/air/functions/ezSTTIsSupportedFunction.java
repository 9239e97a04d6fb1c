/*
 * Answers, as an FREObject boolean, whether the device offers a speech recognition service, after
 * storing the context, Activity and application Context in static fields shared through ezSTT. No
 * recognizer is created.
 */
package com.ralnodex.air.functions;

import android.app.Activity;
import android.content.Context;
import android.speech.SpeechRecognizer;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSTT;

/**
 * Answers whether speech recognition is available on the device.
 */
public class ezSTTIsSupportedFunction implements FREFunction {
    public static final String TAG = "IsSupportedFunction";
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
        				// The answer comes from the recognition services the package manager knows
        				// of; the tests turn it from false to true by registering one.
        				return FREObject.newObject(SpeechRecognizer.isRecognitionAvailable(activity));
        			}catch(Exception e){
        				// The runtime refuses to make objects off its own thread.
        				Log.e(TAG, "Could not return the answer", e);
        				return null;
        			}
    }
}
