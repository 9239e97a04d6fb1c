/*
 * Unit tests for the ezSTT extension under Robolectric. Before each test the static fields of
 * ezSTT are reset, a new Activity and context are made, and every status event is appended to a
 * list as "CODE LEVEL", so each test can assert the exact event order right after its calls.
 * Recognizer behaviour is driven through the latest shadow recognizer.
 */
package com.ralnodex.air;

import static android.Manifest.permission.RECORD_AUDIO;
import static com.ralnodex.air.AirRuntimeExample.addSpeechRecognition;
import static com.ralnodex.air.AirRuntimeExample.results;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@RunWith(RobolectricTestRunner.class)
public class ezSTTTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private FREContext context;

    @Before
    public void setUp() {
        // ezSTT keeps its state in static fields, which would otherwise carry one test's
        // recognizer, language or context into the next.
        ezSTT.appContext = null;
        ezSTT.extensionContext = null;
        ezSTT.sttLanguage = "en";
        ezSTT.stt = null;
        ezSTT.speechlistener = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new ezSTT().createContext("");
        context.attach(activity, (code, level) -> events.add(code + " " + level));
    }

    private FREObject call(String name, FREObject... args) {
        // An unregistered name makes get return null, so the call fails with a
        // NullPointerException.
        return context.getFunctions().get(name).call(context, args);
    }

    /**
     * The recognizer made most recently, whether by ezSTT_initialize or ezSTT_start.
     */
    private static ShadowSpeechRecognizer recognizer() {
        return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    @Test
    public void contextRegistersEveryFunctionAndDisposeForgetsTheContexts() {
        // Exactly these eight names; registering another function without adding it here fails the
        // test.
        assertEquals(Set.of("ezSTT_initialize", "ezSTT_isSupported", "ezSTT_isAuthorized", "ezSTT_askUserAuthorization",
                "ezSTT_setLanguage", "ezSTT_forceLanguage", "ezSTT_start", "ezSTT_stop"), context.getFunctions().keySet());
        call("ezSTT_stop");
        // Disposing a fresh instance still clears both fields, because they are static and not
        // tied to the instance.
        new ezSTT().dispose();
        assertNull(ezSTT.appContext);
        assertNull(ezSTT.extensionContext);
    }

    @Test
    public void initializeWithAServiceHandsResultsToActionScriptThroughSRL() {
        addSpeechRecognition(activity);
        call("ezSTT_initialize");
        recognizer().triggerOnResults(results("hello"));
        // Availability is reported before initialization, and results then arrive through the
        // listener set up by initialize.
        assertEquals(List.of("STT AVAILABLE", "STT INITIALIZED", "STT_FINAL hello"), events);
    }

    @Test
    public void initializeWithoutAServiceReportsNotAvailableOnce() {
        call("ezSTT_initialize");
        call("ezSTT_initialize");
        // Without a service each call reports NOT AVAILABLE once and nothing else.
        assertEquals(List.of("STT NOT AVAILABLE", "STT NOT AVAILABLE"), events);
    }

    @Test
    public void srlReportsMissingResultsAndErrors() {
        addSpeechRecognition(activity);
        call("ezSTT_initialize");
        events.clear();
        recognizer().triggerOnResults(new Bundle());
        recognizer().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        // A Bundle with no result list becomes NO VOICE RESULT; an error gives its number, then
        // its text, 7 being ERROR_NO_MATCH.
        assertEquals(List.of("STT_FINAL NO VOICE RESULT", "STT_ERROR_INT 7", "STT_ERROR No match"), events);
    }

    @Test
    public void startListensInTheLanguageAndReportsResultsAndErrors() {
        ezSTT.sttLanguage = "de";
        call("ezSTT_start");
        Intent intent = recognizer().getLastRecognizerIntent();
        assertEquals("de", intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertTrue(intent.getBooleanExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false));
        recognizer().triggerOnPartialResults(results("hel"));
        // Only the first alternative, "hello", is reported as final.
        recognizer().triggerOnResults(results("hello", "yellow"));
        recognizer().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        // This listener names error events differently from the initialize one: STT_ERROR carries
        // the number, STT_ERROR_MSG the text, and a final result is followed by a stop event.
        assertEquals(List.of("STT START ENGINE", "STT_PARTIAL [hel]", "STT_FINAL hello", "STT_STOP STOP LISTENING",
                "STT_ERROR 7", "STT_ERROR_MSG No match"), events);
        ShadowSpeechRecognizer first = recognizer();
        call("ezSTT_start");
        // A second start destroys the previous recognizer.
        assertTrue(first.isDestroyed());
    }

    @Test
    public void stopNeedsARecognizer() {
        call("ezSTT_stop");
        call("ezSTT_start");
        call("ezSTT_stop");
        // Stop before any start finds no recognizer and only reports it.
        assertEquals(List.of("STT STT IS NULL", "STT START ENGINE", "STT STOP LISTENING"), events);
    }

    @Test
    public void isSupportedNeedsARecognitionService() throws Exception {
        assertFalse(call("ezSTT_isSupported").getAsBool());
        addSpeechRecognition(activity);
        assertTrue(call("ezSTT_isSupported").getAsBool());
    }

    @Test
    public void askUserAuthorizationRequestsTheMicrophoneThatIsAuthorizedReads() throws Exception {
        call("ezSTT_askUserAuthorization");
        assertArrayEquals(new String[] { RECORD_AUDIO }, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Requesting is not granting; the answer changes only once the application holds the
        // permission.
        assertFalse(call("ezSTT_isAuthorized").getAsBool());
        shadowOf(activity.getApplication()).grantPermissions(RECORD_AUDIO);
        assertTrue(call("ezSTT_isAuthorized").getAsBool());
    }

    @Test
    public void languageFunctionsSetWhatTheRecognizerIsStartedWith() {
        call("ezSTT_setLanguage", FREObject.newObject("fr-FR"));
        call("ezSTT_start");
        // setLanguage keeps only the part before the first "-" or "_".
        assertEquals("fr", recognizer().getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        call("ezSTT_forceLanguage", FREObject.newObject("en-US"));
        call("ezSTT_start");
        assertEquals("en-US", recognizer().getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        events.clear();
        call("ezSTT_setLanguage");
        call("ezSTT_forceLanguage", FREObject.newObject(true));
        // A missing argument and a non-string argument each report one error and leave the forced
        // "en-US" in place.
        assertEquals("en-US", ezSTT.sttLanguage);
        assertEquals(List.of("STT_ERROR A LANGUAGE CODE IS EXPECTED", "STT_ERROR A LANGUAGE CODE IS EXPECTED"), events);
    }
}
