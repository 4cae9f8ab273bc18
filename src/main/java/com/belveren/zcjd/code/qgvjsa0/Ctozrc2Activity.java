/*
 * An Android screen that shows its own layout when created and passes any intent delivered to an
 * already-running instance to the analytics SDK's push auto-track helper. The other methods stand
 * alone, share no fields and need no call order: static printers, empty ten-step loops, clock
 * comparisons, wrapped-exception throwers and fresh-Date getters. The platform calls only onCreate
 * and onNewIntent here; the rest run only when code calls them directly.
 */
package com.belveren.zcjd.code.qgvjsa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belveren.zcjd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Ctozrc2Activity extends Activity {

	public void idleLoop1() {
		// Counts idx from 0 to 10 with an empty body, so there is no result and no side effect;
		// idleLoop2 to idleLoop10 are the same.
		for(int idx=0; idx < 10; idx++);
	}
	
	/**
	 * Never reads args, so a null or empty array works; it writes Hello and a line separator to
	 * standard output.
	 */
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	
	public void throwFailure6() {
		// The checked Exception is caught at once and wrapped, so callers always get a
		// RuntimeException whose cause has the message Failed, and no throws clause is needed.
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}
	
	public void compareClock7() {
		// Stores one clock reading in t and compares a later reading to it; a lower value means
		// the wall clock was set back between the reads.
		long t= System.currentTimeMillis();
		// Each condition reads the clock again: with t at 1000, the first test may read 1000 (not
		// less) and the second 1001 (not equal), which picks the forward branch.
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
	
	public void throwFailure7() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	
	public void idleLoop3() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void throwFailure2() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void idleLoop6() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void throwFailure1() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void compareClock2() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public void idleLoop5() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void compareClock3() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public void throwFailure3() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void throwFailure4() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void throwFailure5() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void throwFailure8() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void compareClock1() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	
	public void idleLoop7() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void idleLoop8() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void idleLoop9() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	
	public void idleLoop4() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	
	public void idleLoop10() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void idleLoop2() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	
	public void compareClock6() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	
	public void compareClock4() {
		long t= System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, not a monotonic source, so a clock change by
		// the system or the user can pick the first branch.
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass must run first; if it is skipped, Android throws SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// Views from this layout can be looked up only after this call.
		setContentView(R.layout.zcjd_com_belveren_zcjd_code_qgvjsa0_activity_ctozrc2);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// Activity.onNewIntent does not replace getIntent(), so later reads of getIntent() still
		// return the launching intent unless setIntent is called.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
	
	
	public Date currentDate6() {
		// Returns a new mutable Date at the current millisecond, so each caller owns its object
		// and two calls may differ.
		return new Date();
	}
	
	
	public Date currentDate3() {
		return new Date();
	}
	
	
	public Date currentDate1() {
		return new Date();
	}
	
	
	public Date currentDate5() {
		return new Date();
	}
	
	
	public Date currentDate7() {
		return new Date();
	}
	
	
	public Date currentDate4() {
		return new Date();
	}
	
	
	public Date currentDate2() {
		return new Date();
	}
	
	
}
