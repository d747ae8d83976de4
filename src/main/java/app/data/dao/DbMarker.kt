package app.data.dao

/**
 * Declares no members, so implementing it adds only the type.
 */
interface DbMarker
