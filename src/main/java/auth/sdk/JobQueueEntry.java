package auth.sdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
   An entry in the job queue.  It's a Task that will return a result when done.
   
*/

public class JobQueueEntry extends Task
{
	public Object result = null;                // What our method produced.
	/**
	 * Read by the waiting submitter under this entry's lock; it must be set before that lock is
	 * notified, or submit() waits forever.
	 */
	public boolean done = false;                // Set true after it's all done (but still on queue).
	public Exception exception = null;          // Set to the exception that occurred during the op.
	/**
	 * Invoked with args when this entry reaches the head of the queue.
	 */
	public Method method;                       // The Method to run.
	public Object args[];                       // The method args for the method.
	
	/** Constructor. */
	public JobQueueEntry( TaskListener aListener, 
	                      Object aParam,
	                      Method aMethod, 
	                      Object anArgs[],
	                      boolean aSync ){
	  super( aListener, aParam, aSync );
	  method = aMethod;
	  args = anArgs;
	}
  
  /** Runs method on the listener with args, keeps its result or exception, tells the listener, then is done. */
  public void event(){
    try {
      result = method.invoke( listener, args );
    } catch( InvocationTargetException ite ){
      // The method's own exception, so that submit() rethrows it.
      exception = ( ite.getCause() instanceof Exception ) ? (Exception)ite.getCause() : ite;
    } catch( Exception e ){
      exception = e;
    }
    super.event();
    done = true;
  }
  
  public String toString(){
    // Adds done so queue debug logs show completion state.
    return super.toString() + ",done = " + done;
  }
  
}
