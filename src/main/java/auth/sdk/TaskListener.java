package auth.sdk;

/**
   Told by a Task when it gets its turn on the JobQueue.
*/

public interface TaskListener
{
  /**
   * Not called for a task that has been destroyed.
   */
  public void taskEvent( Task aTask );
}  // End of interface TaskListener
