package ru.ixdavia.profit.data.api.models

/**
 * One permission section of MethodsModel; the app reads none of its fields.
 */
class TempMethodModel
