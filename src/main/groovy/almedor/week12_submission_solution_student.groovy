/*
 * Reads the same movie JSON, keeps one averageRating per originalTitle taken from that title's
 * first entry, prints the result three times and submits the closure through
 * SubmissionHelper.check_solution.
 */
package almedor

import groovy.json.JsonSlurper

def run = {
	filePath ->
	
	def slurper = new JsonSlurper()
	def movies = slurper.parseText(new File(filePath).getText())
	def grouped = movies.groupBy { it.originalTitle }
	def ans = new LinkedHashMap()
	grouped.each { title, group ->
		ans.put(title, group[0].averageRating)
	}
	return ans
}

String filePath1_get = "src/main/resources/top-rated-movies-short.json"
	
	// this gets the printed output of the students variables
	println("first attempt:")
	for(entry in run(filePath1_get))
	{
		println("${entry.key} -> ${entry.value}")
	}
	
	println("second attempt:")
	for(entry in run(filePath1_get))
	{
		println("${entry.key} -> ${entry.value}")
	}
	
	// this gets the output of the code
	println(run(filePath1_get))

SubmissionHelper.check_solution("xy202", "week_2", run)
