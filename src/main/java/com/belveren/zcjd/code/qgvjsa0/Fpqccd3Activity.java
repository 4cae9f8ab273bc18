/*
 * An Android activity that shows its own layout when created and gives intents delivered to a
 * running instance to the analytics SDK's push auto-track helper. The other methods use no fields
 * and depend on no call order, so any of them can be called alone or before onCreate. They print
 * Hello, spin an empty ten-step loop, compare two clock readings, throw a wrapped exception, or
 * return a new Date.
 */
package com.belveren.zcjd.code.qgvjsa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belveren.zcjd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Fpqccd3Activity extends Activity {

	public Date currentDate1() {
		// Returns a new Date for the current millisecond; each call makes a new object, so two
		// results may differ.
		return new Date();
	}
	
	public void idleLoop3() {
		// An empty loop of ten steps with no side effect; idleLoop1 through idleLoop12 match it.
		for(int idx=0; idx < 10; idx++);
	}
	
	public void throwFailure6() {
		// Catches its own checked Exception and throws it again as the cause of a
		// RuntimeException, so callers get an unchecked exception with the message Failed.
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void compareClock5() {
		// t holds the first clock reading and each test takes a new one.
		long t= System.currentTimeMillis();
		// Because the reads differ, t at 2000 followed by readings of 2000 and then 2001 passes
		// neither test and prints the forward message.
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public static void printHello8(String[] args) {
		// Ignores args, so null is accepted, and prints Hello to standard output.
		System.out.println("Hello");
	}
	
	public void idleLoop10() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void throwFailure2() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void compareClock3() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	
	public void compareClock6() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public Date currentDate2() {
		return new Date();
	}
	
	public Date currentDate3() {
		return new Date();
	}
	
	public Date currentDate4() {
		return new Date();
	}
	
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	
	public void compareClock1() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public void throwFailure4() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void throwFailure1() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public Date currentDate6() {
		return new Date();
	}
	
	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}
	
	public void compareClock4() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before this class's own setup, or Android throws SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// Inflates this activity's own layout, after which its views can be looked up.
		setContentView(R.layout.zcjd_com_belveren_zcjd_code_qgvjsa0_activity_fpqccd3);
	}
	
	public void idleLoop2() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void idleLoop6() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void throwFailure3() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void idleLoop7() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void compareClock2() {
		long t= System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } 
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } 
		else { System.out.println("Ok, time still moving forward"); }
	}
	
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	
	public void idleLoop8() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void idleLoop9() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void throwFailure5() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void idleLoop5() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void idleLoop11() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	
	public void idleLoop12() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void idleLoop1() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public void idleLoop4() {
		for(int idx=0; idx < 10; idx++);
	}
	
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}
	
	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// The base method does not change getIntent(), which still returns the first intent.
		super.onNewIntent(intent);
		// Reports this activity and the newly delivered intent to the SDK's push auto-track
		// helper.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
	
	
	public Date currentDate5() {
		// Returns a new Date each call and reads no instance state, so it also works before
		// onCreate.
		return new Date();
	}
	
}
