/*
 * An Android activity that inflates its own layout when created and forwards each intent delivered
 * to an already running instance to the SensorsData push auto-track helper. The remaining public
 * methods keep no fields and do not call each other. They print fixed text, read the clock, return
 * fresh Date objects, throw wrapped exceptions or loop without effect. Only onCreate and
 * onNewIntent are framework callbacks; the rest run only when something calls them.
 */
package com.belveren.zcjd.code.qgvjsa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belveren.zcjd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Nzauua0Activity extends Activity {

    /**
     * Prints Hello on its own line to standard output and ignores args; the four methods after it
     * print the same text.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each createDate method returns a fresh Date holding the current time in milliseconds; two
     * calls in the same millisecond give equal but distinct objects.
     */
    public Date createDate1() {
        return new Date();
    }

    /**
     * Always ends by throwing. Because the wrapper is built from the cause alone, its getMessage()
     * is the cause's toString(), here java.lang.Exception: Failed.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate2() {
        return new Date();
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate3() {
        return new Date();
    }

    public Date createDate4() {
        return new Date();
    }

    public Date createDate5() {
        return new Date();
    }

    /**
     * Takes start from the clock, then compares it with two later reads. Within one millisecond
     * both reads match start and Time stood still! prints; otherwise the later reads exceed start
     * and the forward message prints.
     */
    public void checkTimeDirection1() {
        long start = System.currentTimeMillis();
        // A later read can be smaller only if the system clock was adjusted backwards between
        // calls, for example by a time sync.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the second read is not smaller than start and a separate third read
            // equals it.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate6() {
        return new Date();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The superclass call comes first, as Android requires of every Activity subclass;
     * savedInstanceState is null unless the activity is being recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets this activity's own layout resource as its content view, after which its views can
        // be looked up.
        setContentView(R.layout.zcjd_com_belveren_zcjd_code_qgvjsa0_activity_nzauua0);
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate7() {
        return new Date();
    }

    public Date createDate8() {
        return new Date();
    }

    public Date createDate9() {
        return new Date();
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate10() {
        return new Date();
    }

    public Date createDate11() {
        return new Date();
    }

    public Date createDate12() {
        return new Date();
    }

    public Date createDate13() {
        return new Date();
    }

    public Date createDate14() {
        return new Date();
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns; nothing is computed or stored, and
     * the thread is never put to sleep.
     */
    public void pauseBriefly1() {
        for (int i = 0; i < 10; i++) {
        }
        // An empty statement that does nothing.
        ;
    }

    public void pauseBriefly2() {
        for (int i = 0; i < 10; i++) {
        }
        ;
    }

    public void pauseBriefly3() {
        for (int i = 0; i < 10; i++) {
        }
        ;
    }

    public void pauseBriefly4() {
        for (int i = 0; i < 10; i++) {
        }
        ;
    }

    /**
     * Runs for intents sent to this instance while it already exists; onCreate is not called again
     * for them.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework's handling runs before the analytics call, and the activity's stored
        // intent is left unchanged.
        super.onNewIntent(intent);
        // Gives the SensorsData push helper this activity and the newly delivered intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Like the other pauseBriefly methods, it leaves no state behind and returns once the counter
     * reaches 10.
     */
    public void pauseBriefly5() {
        for (int i = 0; i < 10; i++) {
        }
        ;
    }
}
