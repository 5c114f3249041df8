package app.base

/** What a screen is to its presenter: the contracts in app.contract extend it, the base activities implement it. */
interface BaseView
