/*
 * Defines an Android activity whose only lifecycle work is inflating its layout in onCreate and
 * passing each intent delivered to an already running instance on to the SensorsData push
 * auto-track helper. The remaining public methods share no fields and never call one another. They
 * print fixed text to standard output, read the system clock, build Date objects, throw wrapped
 * exceptions or run an empty loop. No state is kept between calls, so none of them depends on
 * another having run first.
 */
package com.belveren.zcjd.code.qgvjsa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belveren.zcjd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Hpqvpe4Activity extends Activity {

    /**
     * Writes Hello plus a line separator to System.out; args is never read, so null or an empty
     * array behaves the same. printHello2 through printHello8 repeat this exactly.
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

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into start, then up to twice more in the comparisons, so the message
     * compares start with two different instants. With start 1000, a second read of 1000 fails the
     * less-than test; if a third read then returns 1001, the equality test also fails and the
     * forward message prints.
     */
    public void checkTimeDirection1() {
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and reach the original, with message
     * Failed, through getCause().
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new, mutable Date set to the moment of the call; each call yields a separate
     * object, so changing one leaves the others alone.
     */
    public Date createDate1() {
        return new Date();
    }

    public void throwFailure2() {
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

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate2() {
        return new Date();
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

    /**
     * super.onCreate must run first, because Android throws SuperNotCalledException when an
     * Activity subclass skips it. The bundle is passed through untouched and is null on a fresh
     * start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this activity's content; findViewById finds
        // nothing before this call.
        setContentView(R.layout.zcjd_com_belveren_zcjd_code_qgvjsa0_activity_hpqvpe4);
    }

    public Date createDate3() {
        return new Date();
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

    public Date createDate4() {
        return new Date();
    }

    public Date createDate5() {
        return new Date();
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate6() {
        return new Date();
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkTimeDirection1; the printed line is its only output
     * and nothing is returned.
     */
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

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection7() {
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

    /**
     * Runs ten empty iterations and returns; it neither sleeps nor yields, so it takes no
     * measurable time.
     */
    public void pauseBriefly1() {
        for (int i = 0; i < 10; i++) {
        }
        // A lone empty statement with no effect.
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

    public void pauseBriefly5() {
        for (int i = 0; i < 10; i++) {
        }
        ;
    }

    /**
     * Android calls this when an intent is delivered to this existing instance rather than to a
     * newly created one; the annotation marks the method for the SensorsData SDK's
     * instrumentation.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent() still returns the original launch intent afterwards, because setIntent is
        // not called here.
        super.onNewIntent(intent);
        // Hands this activity and the new intent to the SensorsData push helper only after the
        // framework has processed the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void pauseBriefly6() {
        for (int i = 0; i < 10; i++) {
        }
        ;
    }

    public void pauseBriefly7() {
        for (int i = 0; i < 10; i++) {
        }
        ;
    }

    public void pauseBriefly8() {
        for (int i = 0; i < 10; i++) {
        }
        ;
    }

    public void pauseBriefly9() {
        for (int i = 0; i < 10; i++) {
        }
        ;
    }
}
