/*
 * Maps each distinct originalTitle in a JSON movie array to the averageRating of its first entry,
 * prints that map twice entry by entry and once whole, then hands the closure to
 * SubmissionHelper.check_solution.
 */
package almedor

import groovy.json.JsonSlurper

def run = {
	filePath ->
	
	def slurper = new JsonSlurper()
	def file = new File(filePath)
	def movies = slurper.parseText(file.text)
	def ans = new LinkedHashMap()
	movies.groupBy { it.originalTitle }.each { title, group ->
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

SubmissionHelper.check_solution("xy101", "week_2", run)
