/*
 * Checks Queue's hand-out order. get returns sync tasks before async ones and keeps each kind in
 * the order it was put. The priority getters return only their own kind and skip the other.
 */
package auth.sdk;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class QueueTest
{
  @Test
  void getHandsOutSyncTasksFirstEachKindInOrder()
  {
    Queue queue = new Queue();
    // The null arguments are enough here, because a queued task is only moved around and never
    // run.
    Task async1 = new Task( null, null, false ), sync1 = new Task( null, null, true );
    Task async2 = new Task( null, null, false ), sync2 = new Task( null, null, true );
    queue.put( async1 );  queue.put( sync1 );  queue.put( async2 );  queue.put( sync2 );

    // sync1 comes out first although async1 went in before it.
    assertSame( sync1, queue.get() );
    assertSame( sync2, queue.get() );
    assertSame( async1, queue.get() );
    assertSame( async2, queue.get() );
  }

  @Test
  void priorityGettersTakeOnlyTheirOwnKind()
  {
    Queue queue = new Queue();
    Task async1 = new Task( null, null, false ), sync1 = new Task( null, null, true );
    Task async2 = new Task( null, null, false );
    queue.put( async1 );  queue.put( sync1 );  queue.put( async2 );

    // getLowPriorityJobs passes over the waiting sync1 and returns async1.
    assertSame( async1, queue.getLowPriorityJobs() );
    assertSame( sync1, queue.getHighPriorityJobs() );
    assertSame( async2, queue.getLowPriorityJobs() );
  }
}
