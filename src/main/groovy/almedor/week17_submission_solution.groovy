/*
 * Calls SubmissionHelper.check_solution for 'student1' and 'week_7', passing an empty closure.
 */
package almedor

SubmissionHelper.check_solution('student1', 'week_7') {
}
