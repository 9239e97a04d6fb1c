/*
 * Prepares speech recognition on the first call. It records the runtime context and activity,
 * creates the shared recognizer bound to the first recognition service found, reports availability
 * as status events and attaches an SRL listener. Later calls only refresh the stored contexts,
 * because the setup runs only while ezSTT.stt is null.
 */
package com.ralnodex.air.functions;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSTT;

import java.util.List;

import listeners.SRL;

public class ezSTTInitFunction implements FREFunction {
    public static final String TAG = "InitFunction";
    public static Context appContext;
    public static Activity activity;
	
	@SuppressWarnings("static-access")
	@Override
    public FREObject call( FREContext context , FREObject[] args )
    {
    	            // Set before any dispatch below, since DISPATCH_STATUS_EVENT sends through
    	            // this context.
    	            ezSTT.extensionContext = context;
    	        	activity=context.getActivity();
        			appContext=activity.getApplicationContext();
        			ezSTT.appContext=appContext;
        			if(ezSTT.stt==null)
    	        	{
    	        		ezSTT.stt= SpeechRecognizer.createSpeechRecognizer(activity, getServiceComponent());
    	        		PackageManager pm = activity.getPackageManager();
						List<ResolveInfo> activities = pm.queryIntentActivities(
								new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
						// Checks for an activity that handles the recognize-speech intent. This
						// check only reports AVAILABLE or NOT AVAILABLE and does not stop the
						// setup.
						if (activities.size() == 0) {
							ezSTT.DISPATCH_STATUS_EVENT("STT", "NOT AVAILABLE");
							Log.d(ezSTT.TAG, "Speech Recognition Not Supported");
						} else {
							ezSTT.DISPATCH_STATUS_EVENT("STT", "AVAILABLE");
							Log.d(ezSTT.TAG, "Speech Recognition Supported");
						}
						
						// A second check, on whether a recognition service exists. The listener is
						// attached and INITIALIZED is sent only when this check passes, so a
						// device can report AVAILABLE and then NOT AVAILABLE.
						if(!SpeechRecognizer.isRecognitionAvailable(activity))
			               {
			            	   ezSTT.DISPATCH_STATUS_EVENT("STT","NOT AVAILABLE");
			               }else{
			            	   
			            	   //set up speech recognition library
			            	   ezSTT.speechlistener=new SRL();
			            	   ezSTT.stt.setRecognitionListener(ezSTT.speechlistener);
			            	   ezSTT.DISPATCH_STATUS_EVENT("STT", "INITIALIZED");
			               }
    	        	}
       
    		
            // We don't expect the function to return a valid value to AS3 in this example
    		// The function has to return something, so we just return null.
					
    		return null;
    }
	
	
	/**
	 * Picks the first service that answers the RecognitionService interface. With none it returns
	 * null, which createSpeechRecognizer treats as a request for the default service.
	 */
	private ComponentName getServiceComponent() {
	    String packageName = null;
	    String className = null;

	    if (packageName == null || className == null) {
	      List<ResolveInfo> services = activity.getPackageManager().queryIntentServices(
	          new Intent(RecognitionService.SERVICE_INTERFACE), 0);
	      if (services.isEmpty()) {
	        return null;
	      }
	      ResolveInfo service = services.iterator().next();
	      packageName = service.serviceInfo.packageName;
	      className = service.serviceInfo.name;
	    }

	    return new ComponentName(packageName, className);
	  }
}
