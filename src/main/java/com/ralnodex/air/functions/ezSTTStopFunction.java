package com.ralnodex.air.functions;

import android.app.Activity;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSTT;

/**
 * Ends the current session on the shared recognizer.
 */
public class ezSTTStopFunction implements FREFunction {
    public static final String TAG = "StopFunction";
    public static Context appContext;
    public static Activity activity;
	
	@SuppressWarnings("static-access")
	@Override
    public FREObject call( FREContext context , FREObject[] args )
    {
    	            // Set before dispatching so the stop event reaches the current context.
    	            ezSTT.extensionContext = context;
    	        	activity=context.getActivity();
        			appContext=activity.getApplicationContext();
        			ezSTT.appContext=appContext;
        			
        			if(ezSTT.stt!=null)
        			{
        				// The event is sent before stopping, so it does not confirm the stop took
        				// effect.
        				ezSTT.DISPATCH_STATUS_EVENT("STT","STOP LISTENING");
        				ezSTT.stt.stopListening();
        				// Cancel after stop drops any pending result.
        				ezSTT.stt.cancel();
        			}else{
        				// Only reached if neither init nor start has created a recognizer.
        				ezSTT.DISPATCH_STATUS_EVENT("STT","STT IS NULL");
        			}
        			
    							
    		// We don't expect the function to return a valid value to AS3 in this example
    		// The function has to return something, so we just return null.
					
    		return null;
    }
}
