package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * An object that allows to log error exceptions via the Log object and also calls a listener with
 * information when an error occurs.
 */
public final class ErrorReporter {

	private static WeakReference<EventReporter> listenerRef;
	
	private static char[] cipherTable = {};
	
	private static char gridSize = '\u0005';
	
	private static void dispatch(String tag, String message, String localization, int lineNumber, Throwable throwable, JSONObject meta, boolean includeLocalization, boolean samplingOverride, boolean logVerbose) {
		
		try {
			
			String finalLocalization;
			
			if (includeLocalization) {
				
				finalLocalization = localization + decodeString((byte) 73, 1, "").intern() + lineNumber;
				
				Log2.logThrowable(tag, message + decodeString((byte) 75, 7, "").intern() + finalLocalization + decodeString((byte) 76, 1, "").intern(), throwable, logVerbose);
				
			} else {
				
				finalLocalization = localization;
			}
			
			EventReporter listener = listenerRef.get();
			if (listener != null) {
				
				listener.reportSampled(tag, message, finalLocalization, Log.getStackTraceString(throwable), meta, samplingOverride);
			}
			
		} catch (Throwable t) {}
	}
	
	/**
	 * Sets the listener that will be called when the report methods are called.
	 * 
	 * @param reportListener
	 *            the listener for reports
	 */
	public static void setListener(EventReporter reportListener) {
		ErrorReporter.listenerRef = new WeakReference<EventReporter>(reportListener);
	}
	
	/**
	 * Traverses the cause hierarchy and returns the root cause of this Throwable object.
	 * 
	 * @param throwable
	 *            the throwable
	 */
	public static Throwable getRootCause(Throwable throwable) {
		
		Throwable causeThrowable = throwable;
		
		while (causeThrowable.getCause() != null) {
	
			causeThrowable = causeThrowable.getCause();
		}
		
		return causeThrowable;
	}
	
	/**
	 * Logs an error message with an exception.
	 * 
	 * @param tag
	 *            the tag (usually the object's class name)
	 * @param message
	 *            a user-readable message describing the error
	 * @param throwable
	 *            the exception
	 */
	public static void logError(String tag, String message, Throwable throwable) {
		
		try {
			
			boolean samplingOverride = true;
			boolean verboseOverride = false;
	
			logWithStack(tag, message, throwable, false, samplingOverride, verboseOverride);
			
		} catch (Throwable t) {}
	}
	
	/**
	 * Logs an error message with an exception, with the line of the caller.
	 * 
	 * @param tag
	 *            the tag (usually the object's class name)
	 * @param message
	 *            a user-readable message describing the error
	 * @param throwable
	 *            the exception
	 * @param lineDetailsOverride
	 *            true to log the message and the exception under a fixed label, false to log the
	 *            caller's line and the exception with the message
	 * @param samplingOverride
	 *            passed on to the listener
	 * @param verboseOverride  
	 *          	true if this event should be logged to Log2 with the verbose override set to true
	 */
	public static void logWithStack(String tag, String message, Throwable throwable, boolean lineDetailsOverride, boolean samplingOverride, boolean verboseOverride) {
		
		try {
			
			int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
			
			if (!lineDetailsOverride) {
				
				Log2.log(tag, decodeString((byte) 83, 19, "").intern() + lineNumber, verboseOverride);
				Log2.logThrowable(tag, message, throwable, verboseOverride);
				
			} else {
				
				Log2.log(tag, message, verboseOverride);
				
				if (throwable != null) {
					
					Log2.logThrowable(tag, decodeString((byte) 39, 8, "").intern(), throwable, verboseOverride);
				}
			}
					
			dispatch(tag, message, decodeString((byte) 63, 10, "").intern() + lineNumber, lineNumber, throwable, null, false, samplingOverride, verboseOverride);
			
		} catch (Throwable t) {}
	}
	
	/**
	 * Logs only the error message.
	 * 
	 * @param tag
	 *            the tag (usually the object's class name)
	 * @param message
	 *            a user-readable message describing the error
	 */
	public static void logMessage(String tag, String message, String classContext, String filePrefixOverride) {
		
		try {
			
			StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
			String fileLine = stackTraceElement.getLineNumber() + "";
			
			if (TextUtils.isEmpty(classContext)) { return; }
			
			String finalClassContext = classContext + decodeString((byte) 73, 1, "").intern() + fileLine;
			
			Log2.log(tag, decodeString((byte) 31, 11, "").intern() + finalClassContext + decodeString((byte) 101, 13, "").intern(), false);
			
			Log2.log(tag, message + ((filePrefixOverride != null) ? (decodeString((byte) 3, 1, "").intern() + filePrefixOverride) : ""), false);
			
			EventReporter listener = ErrorReporter.listenerRef.get();
			if (listener != null) {
				
				listener.report(tag, message, finalClassContext, filePrefixOverride);
			}
			
		} catch (Throwable t) {}
	}
	
	/**
	 * Logs an error message with an exception, with the line of the caller.
	 * 
	 * @param tag
	 *            the tag (usually the object's class name)
	 * @param message
	 *            a user-readable message describing the error
	 * @param throwable
	 *            the exception
	 */
	public static void logSimple(String tag, String message, Throwable throwable) {
		
		try {
		
			boolean lineDetailsOverride = false;
			boolean samplingOverride = false;
			boolean verboseOverride = false;
			
			logWithStack(tag, message, throwable, lineDetailsOverride, samplingOverride, verboseOverride);
			
		} catch (Throwable t) {}
	}
	
	/**
	 * Logs an error message with an exception.
	 * 
	 * @param tag
	 *            the tag (usually the object's class name)
	 * @param message
	 *            a user-readable message describing the error
	 * @param classContext
	 *            this class's name
	 * @param throwable
	 *            the exception
	 */
	public static void logWithLine(String tag, String message, String classContext, Throwable throwable) {
		
		try {
			
			StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
			int lineNumber = stackTraceElement.getLineNumber();
			
			boolean lineDetailsOverride = false;
			boolean samplingOverride = false;
			boolean verboseOverride = false;
			
			dispatch(tag, message, classContext, lineNumber, throwable, null, lineDetailsOverride, samplingOverride, verboseOverride);
			
		} catch (Throwable t) {}
	}
	
	/**
	 * Logs an error message with an exception and a line trace.
	 * 
	 * @param tag
	 *            the tag (usually the object's class name)
	 * @param message
	 *            a user-readable message describing the error
	 * @param callerContext
	 *            this class's name
	 * @param throwable
	 *            the exception
	 */
	public static void logWithCaller(String tag, String message, String callerContext, Throwable throwable) {
		
		try {
			
			int lineNumber = Thread.currentThread().getStackTrace()[5].getLineNumber();
			
			boolean lineDetailsOverride = true;
			boolean samplingOverride = false;
			boolean verboseOverride = false;
			
			dispatch(tag, message, callerContext, lineNumber, throwable, null, lineDetailsOverride, samplingOverride, verboseOverride);
			
		} catch (Throwable t) {}
	}
	
	/**
     * Logs an error message with an JSON object and a caller context
     *
	 * @param tag
	 * 				the tag (usually the object's class name)
     * @param message
     *            	a user-readable message describing the error
     * @param classContext
     *            	this class's name
	 * @param throwable
	 * 				the exception
	 * @param meta
	 * 				a JSON object to add to the error
     * @param verboseOverride  
     *          	true if this event should be logged to Log2 with the verbose override set to true
     */
	public static void logWithJson(String tag, String message, String classContext, Throwable throwable, JSONObject meta, boolean verboseOverride) {
		
		try {
			
			int lineNumber = Thread.currentThread().getStackTrace()[5].getLineNumber();
			dispatch(tag, message, classContext, lineNumber, throwable, meta, true, false, verboseOverride);
			
		} catch (Throwable t) {}
	}
	
	private static String decodeString(byte key, int length, String iv) {
		char[] iv_chars = iv != null ? iv.toCharArray() : null;
	    char[] alphabet = cipherTable;
	    char n = gridSize;
	    char[] result = new char[length];
	    int first;
	    int second;
	    if (length % 2 == 0) {
	        for (int i = 0; i < length; i += 2) {
	            first = iv_chars[i];
	            second = iv_chars[i + 1];
	            if (first == second) {
	                int ix1 = i + 1;
	                first = first - key;
	                second = second - key;
	                result[i] = (char) first;
	                result[ix1] = (char) second;
	            } else {
	                first = CharTable.column(iv_chars[i], n);
	                int firstY = CharTable.row(iv_chars[i], n);
	                second = CharTable.column(iv_chars[i + 1], n);
	                int secondY = CharTable.row(iv_chars[i + 1], n);
	                if (firstY == secondY) {
	                    int b1x = CharTable.shift(first, n);
	                    int b2x = CharTable.shift(second, n);
	                    b1x = CharTable.indexAt(b1x, firstY, n);
	                    b2x = CharTable.indexAt(b2x, secondY, n);
	                    result[i] = alphabet[b1x];
	                    result[i + 1] = alphabet[b2x];
	                } else if (first == second) {
	                    int b1y = CharTable.shift(firstY, n);
	                    int b2y = CharTable.shift(secondY, n);
	                    b1y = CharTable.indexAt(first, b1y, n);
	                    b2y = CharTable.indexAt(second, b2y, n);
	                    result[i] = alphabet[b1y];
	                    result[i + 1] = alphabet[b2y];
	                } else {
	                    first = CharTable.indexAt(first, secondY, n);
	                    second = CharTable.indexAt(second, firstY, n);
	                    result[i] = alphabet[first];
	                    result[i + 1] = alphabet[second];
	                }
	            }
	        }
	    } else {
	        int ix1 = length - 1;
	        first = iv_chars[ix1] - key;
	        result[ix1] = (char) first;
	        for (int i = 0; i < ix1; i += 2) {
	            first = iv_chars[i];
	            second = iv_chars[i + 1];
	            if (first == second) {
	                int ix = i + 1;
	                first = first - key;
	                second = second - key;
	                result[i] = (char) first;
	                result[ix] = (char) second;
	            } else {
	                first = CharTable.column(iv_chars[i], n);
	                int firstY = CharTable.row(iv_chars[i], n);
	                second = CharTable.column(iv_chars[i + 1], n);
	                int secondY = CharTable.row(iv_chars[i + 1], n);
	                if (firstY == secondY) {
	                    int b1x = CharTable.shift(first, n);
	                    int b2x = CharTable.shift(second, n);
	                    b1x = CharTable.indexAt(b1x, firstY, n);
	                    b2x = CharTable.indexAt(b2x, secondY, n);
	                    result[i] = alphabet[b1x];
	                    result[i + 1] = alphabet[b2x];
	                } else if (first == second) {
	                    int b1y = CharTable.shift(firstY, n);
	                    int b2y = CharTable.shift(secondY, n);
	                    b1y = CharTable.indexAt(first, b1y, n);
	                    b2y = CharTable.indexAt(second, b2y, n);
	                    result[i] = alphabet[b1y];
	                    result[i + 1] = alphabet[b2y];
	                } else {
	                    first = CharTable.indexAt(first, secondY, n);
	                    second = CharTable.indexAt(second, firstY, n);
	                    result[i] = alphabet[first];
	                    result[i + 1] = alphabet[second];
	                }
	            }
	        }
	    }
	    return new String(result);
	}
}
