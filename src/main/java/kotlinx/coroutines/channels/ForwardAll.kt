/*
 * The loop ends when the source channel closes; each send may suspend.
 */
package kotlinx.coroutines.channels

// Sends every element received from the channel on to this producer
private suspend fun ProducerScope<Any?>.forwardAll(channel: ReceiveChannel<Any?>)
{
	for (element in channel) send(element)
}
