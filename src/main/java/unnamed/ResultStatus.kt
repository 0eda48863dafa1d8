/*
 * The status a TaskResult carries, under the name MapFragment reads it by.
 */
package unnamed

typealias ResultStatus = app.melrivia.step.Status
