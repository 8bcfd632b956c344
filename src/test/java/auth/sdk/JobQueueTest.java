/*
 * Checks JobQueue.submit and Task from the caller's side. A sync submit runs the method on the
 * queue's own thread, then either returns its result or rethrows its exception unchanged. An async
 * submit returns null at once and tells the listener only after the method has finished. A
 * destroyed Task tells no one.
 */
package auth.sdk;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Runs each test on a separate thread, so a queue that hangs fails that test after ten seconds
 * instead of blocking the run.
 */
@Timeout( value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD )
class JobQueueTest
{
  /** The object submitted with each job: its methods are what the queue runs. */
  public static class Worker implements TaskListener
  {
    /**
     * Counted down once when the queue tells the listener; a count still at 1 means no one was
     * told.
     */
    CountDownLatch told = new CountDownLatch( 1 );
    /**
     * Kept in a field so a test can check that the very same object comes back out of submit.
     */
    IOException failure = new IOException( "failed" );
    boolean ran = false;

    public void taskEvent( Task aTask ){ told.countDown(); }
    public String threadName( String aPrefix ){ return aPrefix + Thread.currentThread().getName(); }
    public void fail() throws IOException { throw failure; }
    /**
     * Holds the queue's thread until the test opens the gate, then records that the method
     * finished.
     */
    public void await( CountDownLatch aGate ) throws InterruptedException { aGate.await();  ran = true; }
  }

  private Worker worker = new Worker();
  private JobQueue queue = new JobQueue( "jobs" );

  @Test
  void syncSubmitReturnsTheResultFromTheQueuesThread() throws Exception
  {
    Object result = queue.submit( worker, null, Worker.class.getMethod( "threadName", String.class ),
                                  new Object[]{ "ran on " }, true );
    // The "jobs" suffix shows that the method ran on the thread named after the queue, not on the
    // caller's thread.
    assertEquals( "ran on jobs", result );
  }

  @Test
  void syncSubmitRethrowsTheMethodsException() throws Exception
  {
    Exception thrown = assertThrows( IOException.class,
      () -> queue.submit( worker, null, Worker.class.getMethod( "fail" ), new Object[0], true ) );
    // assertSame proves that the exception is rethrown itself, not wrapped.
    assertSame( worker.failure, thrown );
  }

  @Test
  void asyncSubmitReturnsAtOnceAndStillRuns() throws Exception
  {
    CountDownLatch gate = new CountDownLatch( 1 );
    assertNull( queue.submit( worker, null, Worker.class.getMethod( "await", CountDownLatch.class ),
                              new Object[]{ gate }, false ) );
    // The job is still held at the gate, so the listener has not yet been told.
    assertEquals( 1, worker.told.getCount() );
    gate.countDown();
    // Waiting on the latch also makes the write to ran visible to this thread.
    assertTrue( worker.told.await( 5, TimeUnit.SECONDS ) );
    assertTrue( worker.ran );
  }

  @Test
  void destroyedTaskTellsNobody()
  {
    Task task = new Task( worker, null, true );
    task.destroy();
    // Calling event on a destroyed task must not reach the listener.
    task.event();
    assertEquals( 1, worker.told.getCount() );
  }
}
