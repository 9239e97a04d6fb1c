/*
 * Starts one listening session. It replaces the shared recognizer with a fresh one, attaches an
 * inline listener that turns each recognition callback into a status event, builds the
 * recognize-speech intent from the stored language and starts listening. Events carry codes such
 * as STT_START, STT_LISTENING, STT_VOL, STT_PARTIAL, STT_FINAL, STT_STOP and STT_ERROR, so the
 * runtime side follows the session through those codes alone. Any exception during setup is
 * reported as one STT_ERROR event instead of reaching the caller.
 */
package com.ralnodex.air.functions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ralnodex.air.ezSTT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ezSTTStartFunction extends Activity  implements FREFunction {
	public static final String TAG = "StartFunction";
    public static Context appContext;
    public static Activity activity;
	
	@SuppressWarnings({ "static-access", "deprecation" })
	@SuppressLint("InlinedApi")
	@Override
    public FREObject call( FREContext context , FREObject[] args )
    {
    	        // Refreshed on every call, so dispatches from the listener go through the context
    	        // of the latest call.
    	        ezSTT.extensionContext = context;
    	        activity=context.getActivity();
    			appContext=activity.getApplicationContext();
    			ezSTT.appContext=appContext;
    			
    			try
    			{
    				
    			// Shows a short toast on each start, before the recognizer is set up.
    			Toast.makeText(activity, "EZSTT DEMO", Toast.LENGTH_SHORT).show();
    			
    			// Destroys and replaces any recognizer left in ezSTT.stt, so the listener set in init
    			// no longer receives events from it.
    			if(ezSTT.stt!=null)
    			{
    				ezSTT.stt.destroy();
    			}
    			// Built on the application context and the first recognition service found. A null
    			// component means the default service.
    			ezSTT.stt= SpeechRecognizer.createSpeechRecognizer(appContext, getServiceComponent());
    				
    			ezSTT.stt.setRecognitionListener(new RecognitionListener()
	        	{
					@Override
					public void onBeginningOfSpeech()
					{
				    ezSTT.DISPATCH_STATUS_EVENT("STT_LISTENING","GOOGLE IS ON THE LINE");
					}
						
	        	@Override
				public void onBufferReceived(byte[] buffer) 
	        		{}
						
				@Override
				public void onEndOfSpeech()
					{}
					
				@Override
				public void onError(int error)
						{
									// The raw error code goes out first, then a readable message.
									// For example, ERROR_NO_MATCH gives STT_ERROR with its numeric
									// code, followed by STT_ERROR_MSG with No match.
									ezSTT.DISPATCH_STATUS_EVENT("STT_ERROR",String.valueOf(error));
									
									String errorMessage;
									switch(error)
								    {
								    case SpeechRecognizer.ERROR_AUDIO:
								    	errorMessage="Audio recording error";
										break;
								    case SpeechRecognizer.ERROR_CLIENT:
								    	errorMessage="Client side error";
										break;
								    case SpeechRecognizer.ERROR_NETWORK:
								    	errorMessage="Network error";
										break;
								    case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
								    	errorMessage="Network timeout";
										break;
								    case SpeechRecognizer.ERROR_NO_MATCH:
								        errorMessage="No match";
										break;
								    case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
								        errorMessage="RecognitionService busy";
										break;
								    case SpeechRecognizer.ERROR_SERVER:
								        errorMessage="error from server";
										break;
								    case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
								    	errorMessage="No speech input";
										break;
								    case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
								    	errorMessage="Insufficient permissions";
										break;
								    // Any code without a case gets the generic retry message.
								    default:
								    	errorMessage="Didn't understand, please try again.";
										break;
								    }
									
									ezSTT.DISPATCH_STATUS_EVENT("STT_ERROR_MSG",errorMessage);
						}
						
    			@Override
				public void onEvent(int eventType, Bundle params) 
    			   {}
						
				@Override
				public void onPartialResults(Bundle partialResults)
						{
							// Copies every entry as text, then sends the recognition list in its
							// string form. For example, a list holding hello becomes [hello].
							HashMap<String, String> hash= new HashMap<String, String>();
						for (String key : partialResults.keySet()) 
							{
							hash.put(key, partialResults.get(key).toString() );
							}
							      
							if ( hash.containsKey(SpeechRecognizer.RESULTS_RECOGNITION) ) 
							 {
							ezSTT.DISPATCH_STATUS_EVENT("STT_PARTIAL",partialResults.get(SpeechRecognizer.RESULTS_RECOGNITION).toString());
							}
						}
    			
						
    			@Override
				public void onReadyForSpeech(Bundle params)
						{
						ezSTT.DISPATCH_STATUS_EVENT("STT_START","ENGINE READY TO LISTEN");
						}
						
    			@Override
    			public void onResults(Bundle results) 
    				{
    				
    				
    				// Only the top candidate is sent as STT_FINAL, though up to three are
    				// requested. STT_STOP follows in both branches, so the runtime sees the end of
    				// each session.
    				ArrayList<String> voiceResults = results
		                    .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
		            if (voiceResults == null) 
		            	{
		            	 	ezSTT.DISPATCH_STATUS_EVENT("STT_FINAL","NO VOICE RESULT");
		            	 	ezSTT.DISPATCH_STATUS_EVENT("STT_STOP","STOP LISTENING");	
		            	}else{
		            				ezSTT.DISPATCH_STATUS_EVENT("STT_FINAL",voiceResults.get(0));
		            				ezSTT.DISPATCH_STATUS_EVENT("STT_STOP","STOP LISTENING");
		            			}
    				
    				}

					@Override
					public void onRmsChanged(float rmsdB)
						{
						// Sends the level as text; for example, 4.5f becomes 4.5.
						ezSTT.DISPATCH_STATUS_EVENT("STT_VOL",String.valueOf(rmsdB));	
						}
	        	});
    			
    			
    			
    			@SuppressWarnings("unchecked")
				Intent sttIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    			sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    			sttIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,activity.getPackageName());
    			//two letters language code
    			sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, ezSTT.sttLanguage);
    			// The language is read from ezSTT.sttLanguage at each start, so a change takes
    			// effect on the next call. The default is en.
    			sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, ezSTT.sttLanguage);
    			// Needed for onPartialResults to receive interim text while the user speaks.
    			sttIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
    			sttIntent.putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", new String[0]);
    			sttIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
    			
    			// Results arrive later through the listener. START ENGINE is sent once listening
    			// has been requested, not once the engine is ready; STT_START reports readiness.
    			ezSTT.stt.startListening(sttIntent);
    			
    			ezSTT.DISPATCH_STATUS_EVENT("STT","START ENGINE");
    			}catch(Exception e){
    				// Covers failures from the toast through startListening. The exception detail
    				// is not passed on.
    				ezSTT.DISPATCH_STATUS_EVENT("STT_ERROR","AN ERROR OCCURED DURING INITIALIZATION");
    			}
    		// We don't expect the function to return a valid value to AS3 in this example
    		// The function has to return something, so we just return null.
					
    		return null;
    }
	
	 /**
	  * Same lookup as in the init function: the first service for the RecognitionService
	  * interface, or null when there is none.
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
