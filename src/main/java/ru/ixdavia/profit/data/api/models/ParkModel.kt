package ru.ixdavia.profit.data.api.models

/**
 * The rating's "park" block; the app reads none of its fields.
 */
class ParkModel
