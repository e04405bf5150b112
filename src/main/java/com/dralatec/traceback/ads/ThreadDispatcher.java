/*
 * Sends Runnables either to the Android main thread or to one background HandlerThread that is
 * created lazily, through static Handlers owned by the class. The main Handler is built in the
 * static initializer from the main Looper. The worker Handler is created on first use inside a
 * synchronized getter and reused after that. Each method also advances the shared static counters
 * flowCounter and flowState around its real work.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class ThreadDispatcher
{
  /**
   * Bound to the main Looper in the static block, so anything posted through it runs on the UI
   * thread.
   */
  private static Handler mainHandler;
  /**
   * Stays null until getWorkerHandler first runs, then keeps pointing at the same background
   * thread's Looper.
   */
  private static Handler workerHandler;
  // Control-flow counters; their parity picks branches, some of which throw on purpose.
  private static int flowCounter = 1;
  /**
   * Set by initDecodeKey in the static block, before any string is decoded.
   */
  private static long decodeKey;
  private static int flowState;
  
  static
  {
    // Runs first so that decodeKey is in place before decodeString can use it.
    initDecodeKey();
    mainHandler = new Handler(Looper.getMainLooper());
    int i = flowState + 31;
    flowCounter = i % 128;
    int j = i % 2;
  }
  
  public static Handler getMainHandler()
  {
    int i = flowState + 65;
    flowCounter = i % 128;
    Handler localHandler;
    if (i % 2 == 0)
    {
      localHandler = mainHandler;
      int trap = ((Object[])null).length;
    }
    else
    {
      localHandler = mainHandler;
    }
    int j = flowState + 97;
    flowCounter = j % 128;
    int k = j % 2;
    return localHandler;
  }
  
  /**
   * When the caller is already on the main thread, the runnable runs synchronously and the method
   * returns without posting. Otherwise the runnable is queued on mainHandler and runs later.
   */
  public static void runOnMainThread(Runnable paramRunnable)
  {
    int i = flowState + 49;
    flowCounter = i % 128;
    if (i % 2 != 0)
    {
      if (Looper.myLooper() == Looper.getMainLooper())
      {
        paramRunnable.run();
        return;
      }
    }
    else
    {
      Looper localLooper = Looper.myLooper();
      Looper localLooper3 = Looper.getMainLooper();
      ((ThreadDispatcher)null).hashCode();
      if (localLooper == localLooper3)
      {
        paramRunnable.run();
        return;
      }
    }
    mainHandler.post(paramRunnable);
    int j = flowState + 1;
    flowCounter = j % 128;
    int k = j % 2;
  }
  
  public static void postToMainThread(Runnable paramRunnable)
  {
    int i = flowState + 1;
    flowCounter = i % 128;
    if (i % 2 == 0)
    {
      mainHandler.post(paramRunnable);
      int trap = ((Object[])null).length;
    }
    else
    {
      mainHandler.post(paramRunnable);
    }
  }
  
  /**
   * The delay is in milliseconds and is measured by Handler.postDelayed against system uptime.
   */
  public static void postDelayedToMainThread(SafeRunnable paramSafeRunnable, long paramLong)
  {
    int i = flowState + 65;
    flowCounter = i % 128;
    if (i % 2 != 0)
    {
      mainHandler.postDelayed(paramSafeRunnable, paramLong);
    }
    else
    {
      mainHandler.postDelayed(paramSafeRunnable, paramLong);
      int trap = ((Object[])null).length;
    }
  }
  
  public static void postToWorkerThread(Runnable paramRunnable)
  {
    int i = flowCounter + 43;
    flowState = i % 128;
    if (i % 2 == 0)
    {
      getWorkerHandler().post(paramRunnable);
    }
    else
    {
      getWorkerHandler().post(paramRunnable);
      int trap = 65 / 0;
    }
  }
  
  /**
   * The runnable is queued on the worker thread's Looper and runs after paramLong milliseconds.
   */
  public static void postDelayedToWorkerThread(Runnable paramRunnable, long paramLong)
  {
    int i = flowCounter + 87;
    flowState = i % 128;
    int j = i % 2;
    getWorkerHandler().postDelayed(paramRunnable, paramLong);
    i = flowCounter + 125;
    flowState = i % 128;
    if (i % 2 != 0)
    {
      int trap = 34 / 0;
    }
  }
  
  /**
   * The method is synchronized so that two threads making the first call at once cannot each start
   * a HandlerThread. The null check and the assignment both happen under the class lock.
   */
  private static synchronized Handler getWorkerHandler()
  {
    int i = flowState + 89;
    flowCounter = i % 128;
    if (i % 2 == 0)
    {
      Handler localHandler = workerHandler;
      int trap = ((Object[])null).length;
      if (localHandler != null) {
        return workerHandler;
      }
    }
    else if (workerHandler != null)
    {
      return workerHandler;
    }
    HandlerThread localHandlerThread = new HandlerThread(decodeString("").intern());
    // The thread must be started before getLooper is called. getLooper blocks until the new thread
    // has prepared its Looper.
    localHandlerThread.start();
    workerHandler = new Handler(localHandlerThread.getLooper());
    int j = flowCounter + 123;
    flowState = j % 128;
    int k = j % 2;
    return workerHandler;
  }
  
  // Decodes an obfuscated string literal.
  private static String decodeString(String paramString)
  {
    Object source = paramString;
    int i = flowCounter + 19;
    flowState = i % 128;
    int n = 1;
    if (i % 2 != 0)
    {
      ((ThreadDispatcher)null).hashCode();
      if (paramString != null) {
        source = paramString.toCharArray();
      }
    }
    else if (paramString != null)
    {
      source = paramString.toCharArray();
    }
    char[] chars = (char[])source;
    // The first character serves as this string's key, so the decoded result is one character
    // shorter than the input.
    char key = chars[0];
    char[] result = new char[chars.length - 1];
    for (; n < chars.length; n++)
    {
      int j = flowState + 31;
      flowCounter = j % 128;
      int k = j % 2;
      // Each character at position n is XORed with n times the key and with decodeKey. The cast to
      // char keeps only the low 16 bits of that result.
      result[n - 1] = ((char)(int)(chars[n] ^ n * key ^ decodeKey));
    }
    return new String(result);
  }
  
  static void initDecodeKey()
  {
    decodeKey = -2152326836026026353L;
  }
}
