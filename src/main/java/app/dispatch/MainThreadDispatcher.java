package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

public class MainThreadDispatcher {
   
   public final Handler handler;
   public boolean dispatching;

   public MainThreadDispatcher() {
      // The handler runs on the main looper, so every deferred or nested recycle runs on the main
      // thread.
      this.handler = new Handler(Looper.getMainLooper(), new MessageCallback());
   }

   // Recycles right away unless a recycle is already running or a deferred one is requested; then it goes through the main-thread handler.
   public synchronized void dispatch(Resource<?> resource, boolean deferred) {
      if (!this.dispatching && !deferred) {
         // The flag makes a recycle that triggers another dispatch on this thread get posted
         // instead of nesting, since the lock is reentrant.
         this.dispatching = true;
         resource.recycle();
         this.dispatching = false;
      } else {
         this.handler.obtainMessage(1, resource).sendToTarget();
      }
   }

   public static final class MessageCallback implements Handler.Callback {
      public boolean handleMessage(Message message) {
         // 1 is the message code dispatch posts; other codes return false so other handlers can
         // process them.
         if (message.what == 1) {
            ((Resource)message.obj).recycle();
            return true;
         } else {
            return false;
         }
      }
   }
}
