/*
 * Forwards each Android speech recognition callback to ezSTT.DISPATCH_STATUS_EVENT as a pair of
 * strings, a type tag and a value. The caller gets readiness, volume, error, partial and final
 * transcript events through one static channel. The listener keeps no state, and each callback
 * dispatches at once.
 */
package listeners;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.ralnodex.air.ezSTT;

import java.util.ArrayList;
import java.util.HashMap;

public class SRL implements RecognitionListener {

       @Override
       public void onReadyForSpeech(Bundle params) {
             ezSTT.DISPATCH_STATUS_EVENT("STT","READY");
       }

       @Override
       public void onBeginningOfSpeech()
       {
    	   ezSTT.DISPATCH_STATUS_EVENT("STT","BEGINNING");
       }

       @Override
       public void onRmsChanged(float rmsdB) {
    	   // called repeatedly and may be used to indicate the volume level during speech
    	   ezSTT.DISPATCH_STATUS_EVENT("STT_VOL", String.valueOf(rmsdB));
       }

       @Override
       public void onBufferReceived(byte[] buffer) {
    	   // Only a fixed marker is sent; the audio bytes themselves are not forwarded.
    	   ezSTT.DISPATCH_STATUS_EVENT("STT_BUFFER", "BUFFER");
       }

       @Override
       public void onEndOfSpeech() {
    	   ezSTT.DISPATCH_STATUS_EVENT("STT","END");
       }

       @Override
       public void onError(int error) {
    	   // The raw numeric code goes out first, then a readable message under STT_ERROR, so
    	   // receivers get both; codes not listed below fall to the default retry text.
    	   ezSTT.DISPATCH_STATUS_EVENT("STT_ERROR_INT", String.valueOf(error));
	    	String message;
	    	switch (error) {
	        	case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
	            	message = "Network timeout";
	            	break;
	        	case SpeechRecognizer.ERROR_NETWORK:
	            	message = "Network error";
	            	break;
	        	case SpeechRecognizer.ERROR_AUDIO:
	            	message = "Audio recording error";
	            	break;
	        	case SpeechRecognizer.ERROR_SERVER:
	            	message = "error from server";
	            	break;
	        	case SpeechRecognizer.ERROR_CLIENT:
	            	message = "Client side error";
	            	break;
	        	case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
	            	message = "No speech input";
	            	break;
	        	case SpeechRecognizer.ERROR_NO_MATCH:
	            	message = "No match";
	            	break;
	        	case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
	            	message = "RecognitionService busy";
	            	break;
	        	case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
	            	message = "Insufficient permissions";
	            	break;
	        	default:
	            	message = "Didn't understand, please try again.";
	            	break;
	    	}
	    	 ezSTT.DISPATCH_STATUS_EVENT("STT_ERROR", message);
       }

       @Override
       public void onResults(Bundle results) {
    	   //called when recognition results are ready
    	   ArrayList<String> voiceResults = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
		   // The bundle can lack the recognition list, which gives null here; otherwise only the
		   // first candidate string is sent.
		   if (voiceResults == null) 
		   {
			   ezSTT.DISPATCH_STATUS_EVENT("STT_FINAL","NO VOICE RESULT");
		   } 
		   else 
		   {
			   ezSTT.DISPATCH_STATUS_EVENT("STT_FINAL",voiceResults.get(0));
		   }
       }

	@Override
	public void onPartialResults(Bundle partialResults) {
		// Every entry is copied as text just to test for the recognition key; the list it then
		// sends prints in bracketed form, so the two partial words "hello world" arrive as "[hello
		// world]".
		HashMap<String, String> hashmap = new HashMap<String, String>();
		for (String key : partialResults.keySet()) { 
			hashmap.put(key, partialResults.get(key).toString());
		} 
		if(hashmap.containsKey(SpeechRecognizer.RESULTS_RECOGNITION)) 
                {
                     ezSTT.DISPATCH_STATUS_EVENT("STT_PARTIAL", partialResults.get(SpeechRecognizer.RESULTS_RECOGNITION).toString());
		}
	}
       @Override
       public void onEvent(int eventType, Bundle params) 
       {
    	   // Every extra event sends the same fixed value, dropping eventType and params.
    	   ezSTT.DISPATCH_STATUS_EVENT("STT_EVENT","PPP");

       }

}
