package auth.sdk;

import java.util.Vector;

/**
   A queue of things to do.
*/

public class Queue
{
  /**
   * Despite the names, the split is by Task.sync: submitters that wait go here and are served
   * first.
   */
  private Vector syncQueue = new Vector(0);          // Queue for high-priority events.
  private Vector asyncQueue = new Vector(0);         // Queue for slow things.
  public static final boolean LOW = false;           // Slow or fast.
  public static final boolean HIGH = true;
  
	private Object jobQueueLock = new Object();
  
  /**
	   Get the next job in the queue.  Block until one is available.
  */
	public Task get()
	{
		// All access to both vectors goes through this one lock; it is also what put() notifies.
		synchronized( jobQueueLock )
		{
			while( true )
			{
				try
				{
				  // Remove the first sync element (position 0)
					Task t = (Task)syncQueue.elementAt( 0 );
					// An empty vector makes elementAt(0) throw, which is how emptiness is detected
					// here and below.
					syncQueue.removeElementAt( 0 );
          Log.debug( "Queue: returning sync job : " + t );
					return t;
				} catch( ArrayIndexOutOfBoundsException oobe ){
          // Remove the first async element (position 0)
          try
          {
					  Task t = (Task)asyncQueue.elementAt( 0 );
					  asyncQueue.removeElementAt( 0 );
            Log.debug( "Queue: returning async job : " + t );
					  return t;
          } catch( ArrayIndexOutOfBoundsException oobe2 ){
            // Wait for something to be added to an empty queue.
            Log.debug( "No jobs, sleeping" );
						// Interrupts are swallowed and the loop retries, so get() never returns
						// without a task.
						try { jobQueueLock.wait(); } catch( InterruptedException ok ){}
          }
				}
			}
		}  // sync
	}  // get
  
  /**
	   Get the next high-priority job from the queue.  Block until one is available.
  */
	public Task getHighPriorityJobs()
	{
		synchronized( jobQueueLock )
		{
			while( true )
			{
				try
				{
				  // Remove the first sync element (position 0)
					Task t = (Task)syncQueue.elementAt( 0 );
					syncQueue.removeElementAt( 0 );
          Log.debug( "Queue: returning sync job : " + t );
					return t;
				} catch( ArrayIndexOutOfBoundsException oobe ){
          // Wait for something to be added to an empty queue.
          Log.debug( "No jobs, sleeping" );
					// Wakes on any put(), including async jobs, then loops back and sleeps again
					// if still no sync job.
					try { jobQueueLock.wait(); } catch( InterruptedException ok ){}
				}
			}
		}  // sync
	}  // getHighPriorityJobs
  
  /**
	   Get the next low priority job from the queue.  Block until one is available.
  */
	public Task getLowPriorityJobs()
	{
    // Async jobs are taken here even while sync jobs are waiting.
    Task t = null;
    
		synchronized( jobQueueLock )
		{
			while( true )
			{
				try
				{
				  // Remove one async element (position 0)
		      t = (Task)asyncQueue.elementAt( 0 );
					asyncQueue.removeElementAt( 0 );
          return t;
				} catch( ArrayIndexOutOfBoundsException oobe2 ){
          // Wait for something to be added to an empty queue.
					try { jobQueueLock.wait(); } catch( InterruptedException ok ){}
				}
			}
		}  // sync
	}  // getLowPriorityJobs

  /** Put a new job on the queue. */
	public void put( Task aJob )
	{
    Log.debug( "Queue: adding job : " + aJob );
		synchronized( jobQueueLock )
		{
			// The task's sync flag chooses the vector; FIFO order is kept within each.
			if( aJob.sync )  syncQueue.addElement( aJob );
      else asyncQueue.addElement( aJob );
			
			// notifyAll, not notify, because callers of get(), getHighPriorityJobs() and
			// getLowPriorityJobs() may all be waiting and only some can take this job.
			jobQueueLock.notifyAll();
		}
	}  // put

}  // End of class Queue
