/*
 * Drives the extension as its host would: creates the extension and a context, attaches a live
 * Activity with a printing event sink, then replays the -Dcalls steps in order against the
 * registered functions and a shadow recognizer. Steps that act on the device need a recognizer
 * made by an earlier step. Its two static helpers are reused by ezSTTTest.
 */
package com.ralnodex.air;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/**
 * Does the AIR runtime's part under Robolectric: loads the extension, runs the steps given in
 * -Dcalls (separated by ";") and prints each status event as "CODE LEVEL". Steps: "NAME [ARG]"
 * calls a function by name, "speak WORDS" and "error CODE" come from the device, "allow" is the
 * user granting the microphone.
 */
@RunWith(RobolectricTestRunner.class)
public class AirRuntimeExample {

    /** Registers a speech recognition service and activity, as a phone with speech recognition has. */
    static void addSpeechRecognition(Activity activity) {
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        ComponentName service = new ComponentName("com.example.speech", "com.example.speech.Service");
        packageManager.addServiceIfNotPresent(service);
        // Speech availability is looked up through services answering
        // RecognitionService.SERVICE_INTERFACE, so the service needs this filter, not just
        // registration.
        packageManager.addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        ComponentName recognizer = new ComponentName("com.example.speech", "com.example.speech.Recognizer");
        packageManager.addActivityIfNotPresent(recognizer);
        packageManager.addIntentFilterForActivity(recognizer, new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
    }

    /**
     * Packs the alternatives, best first, under RESULTS_RECOGNITION, the key a recognition
     * listener reads; results("hello", "yellow") gives the list [hello, yellow].
     */
    static Bundle results(String... alternatives) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(alternatives)));
        return bundle;
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Added before any step runs, so an isSupported or initialize step already finds a
        // service.
        addSpeechRecognition(activity);
        FREExtension extension = new ezSTT();
        extension.initialize();
        FREContext context = extension.createContext("");
        context.attach(activity, (code, level) -> System.out.println(code + " " + level));
        Map<String, FREFunction> functions = context.getFunctions();
        // With no -Dcalls the single empty step is skipped by the isEmpty check.
        for (String step : System.getProperty("calls", "").split(";")) {
            // The limit of 2 keeps the rest whole: "speak hello world" gives "speak" and "hello
            // world".
            String[] words = step.trim().split(" ", 2);
            String arg = words.length > 1 ? words[1] : null;
            if (words[0].equals("speak")) {
                ShadowSpeechRecognizer device = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
                Intent intent = device.getLastRecognizerIntent();
                // The language is null when the latest recognizer was made but never given an
                // intent to listen.
                System.out.println("heard in " + (intent == null ? null : intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)) + ": " + arg);
                device.triggerOnReadyForSpeech(new Bundle());
                // The partial result is the first word only, so "hello world" reports "hello" and
                // then the full phrase as the final result.
                device.triggerOnPartialResults(results(arg.split(" ")[0]));
                device.triggerOnEndOfSpeech();
                device.triggerOnResults(results(arg));
            } else if (words[0].equals("error")) {
                // The argument is a SpeechRecognizer error number, for example "error 7" for
                // ERROR_NO_MATCH.
                shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(Integer.parseInt(arg));
            } else if (words[0].equals("allow")) {
                shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            } else if (!words[0].isEmpty()) {
                FREFunction function = functions.get(words[0]);
                if (function == null) {
                    throw new IllegalArgumentException("No function is registered as " + words[0]);
                }
                // A step with no argument passes an empty array, so the language functions report
                // STT_ERROR.
                FREObject value = function.call(context, arg == null ? new FREObject[0] : new FREObject[] { FREObject.newObject(arg) });
                if (value != null) {
                    System.out.println("return " + words[0] + " " + value.getAsBool());
                }
            }
        }
        context.dispose();
        extension.dispose();
    }
}
