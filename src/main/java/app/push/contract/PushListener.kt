package app.push.contract

/**
 * Marker interface with no members, so implementations carry no callbacks.
 */
interface PushListener
