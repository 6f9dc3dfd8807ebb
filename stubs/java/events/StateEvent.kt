// Placeholder for a library event type; only AppUtils' onUpdate hook, which nothing overrides or calls, names it.
package events

interface StateEvent
