package auth.sdk;

/**
   Just a container for other objects that constitute a work task.  
   It is listener/param that gets run when it gets its turn on the JobQueue.
*/

public class Task
{
  TaskListener listener;    // Our queue entry object listens for when we're up.
  public Object param;      // Application-specific additional param specified by the client.
	/**
	 * True makes the job high priority in Queue and makes submit() block until it runs.
	 */
	public boolean sync;      // Whether the submitter waits for the task to complete.
	
  public Task( TaskListener aListener, Object aParam, boolean sync )
  {
  	this.sync = sync;
    param = aParam;
    listener = aListener;
  }
  
  /** Get rid of lingering things */
  public void destroy(){ listener = null; param = null; }
	
	/** Runs whatever we say (we do nothing here, so just notify the listener) */
  public void event()
	{
		// A destroyed task or one with no listener runs as a no-op.
		if( listener != null )  listener.taskEvent( this );
	}
}
