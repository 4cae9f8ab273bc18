/*
 * An Android screen that shows its own layout on creation and sends each newly delivered intent to
 * the analytics SDK's push auto-track helper. The other methods share no state and need no order
 * of calls: empty loops, Hello printers, two-read clock comparisons, methods that always throw a
 * wrapped exception, and getters that return a new Date.
 */
package com.belveren.zcjd.code.qgvjsa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belveren.zcjd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Dcdudb1Activity extends Activity {

	public void throwFailure3() {
		// Wraps the checked Exception in a RuntimeException, so the method has no throws clause
		// and every call ends with that unchecked exception; its cause has the message Failed.
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void idleLoop1() {
		// The loop body is empty, so it only advances idx from 0 to 10 and returns nothing.
		for(int idx=0; idx < 10; idx++);
	}
	
	public static void printHello8(String[] args) {
		// Prints Hello on its own line and ignores args, including null.
		System.out.println("Hello");
	}
	
	public Date currentDate1() {
		// Each call creates a separate Date for the current time, so changes a caller makes to it
		// do not reach other callers.
		return new Date();
	}
	
	public void compareClock1() {
		// The first reading goes into t, and each branch test reads the clock again.
		long t= System.currentTimeMillis();
		// With t at 5000, a reading of 4990 means the clock moved back, 5000 means the same
		// millisecond, and 5001 or later gives the forward message.
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public void compareClock5() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public Date currentDate2() {
		return new Date();
	}
	
	public void idleLoop3() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}
	
	public void throwFailure2() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void compareClock4() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public void compareClock6() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	
	public void idleLoop10() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	
	public Date currentDate6() {
		return new Date();
	}
	
	public void idleLoop7() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}
	
	public Date currentDate4() {
		return new Date();
	}
	
	public void throwFailure1() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void idleLoop5() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void compareClock2() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public Date currentDate3() {
		return new Date();
	}
	
	public void idleLoop2() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void throwFailure5() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void idleLoop6() {
		for(int idx=0; idx < 10; idx++);
	}
	
	/**
	 * A later reading can decide the middle test, so the equal message needs both comparisons to
	 * see the same millisecond as t.
	 */
	public void compareClock3() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public void throwFailure4() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	
	public void idleLoop11() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	
	public Date currentDate5() {
		return new Date();
	}
	
	public void idleLoop4() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void idleLoop9() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void idleLoop8() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void idleLoop12() {
		for(int idx=0; idx < 10; idx++);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base class has to be initialised first; without this call Android raises
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// Inflates this screen's own layout resource, so view lookups must come after this call.
		setContentView(R.layout.zcjd_com_belveren_zcjd_code_qgvjsa0_activity_dcdudb1);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// Base handling comes first; getIntent() still returns the original intent afterwards,
		// because setIntent is not called here.
		super.onNewIntent(intent);
		// Passes this activity and the new intent to the SDK's push auto-track helper.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
	
}
