package auth.sdk;

import java.lang.reflect.Method;

/**
   Defines an object that will run a list of tasks (JobQueueEntries) in its own thread.
 
   We have a single thread that runs all of our queries.  As a by-product, we
   are guaranteed to execute one command at a time.
  
   The run queue rests in the Queue object.
 
   The Task's and JobQueueEntries are essentially structs and have no intelligence.
   
*/

public class JobQueue implements Runnable
{
	private Queue jobs = new Queue();
	
	//
	// Constructor
	//
	
	public JobQueue( String aName )
	{
		// The worker thread starts inside the constructor, so run() may begin before any subclass
		// constructor finishes.
		Thread jobThread = new Thread( this, aName );
		jobThread.start();
	}
	
	/** Governor to run us.  This runs in our own thread. */
	public void run()
	{
		while( true )
		{
			// Blocks until a job is queued; sync jobs are always taken before async ones.
			Task t = jobs.get();
			t.event();
			
			// Notifies under the task's own lock, the same monitor submit() waits on, so the
			// waiter cannot miss the wakeup.
			synchronized( t ){  if( t.sync )  t.notifyAll();  }
		}
	}  // End of run()
  
  /**
     Wait our turn for a job to get told to run, and then get it running.
     
     If sync is not set, we return immediately, else we block until the operation completes.
     
     Throws an Exception if one occurs during the operation.
     
     Else, returns the result of the operation, if any. 
     Returns null if we're asynchronous, or if nothing was returned.
  */
	public Object submit( TaskListener aListener,
	                      Object aParam,
	                      Method aMethod,
	                      Object args[],
	                      boolean sync ) throws Exception
	{
		JobQueueEntry jqe = new JobQueueEntry( aListener, aParam, aMethod, args, sync );
		jobs.put( jqe );

		if( !jqe.sync )  return null;    // Go away if they said to be asynchronous.
		
		// Loops because wait() may return spuriously or on interrupt; only done ends the wait.
		while( !jqe.done )
		{
			// Wait for the jobs processor to tell us that the job's done.
			synchronized( jqe )
			{
				// Rechecked under the lock so a notify sent between the outer check and wait() is
				// not lost.
				if( !jqe.done )
					try { jqe.wait(); } catch( InterruptedException ok ){
            Log.unexpectedError( "JobQueue.submit: " + ok );
          }
			}
		}
		
		// An exception captured during the job is rethrown in the caller's thread.
		if( jqe.exception != null )  throw jqe.exception;
		
		return jqe.result;
	}  // End of submit()

} // End of class JobQueue
