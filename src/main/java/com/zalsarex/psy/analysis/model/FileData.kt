package com.zalsarex.psy.analysis.model

import java.io.Serializable

class FileData(var path: String,
               var fileName: String,
               var ext: String): Serializable {

  /**
   * Plain concatenation with no separator added, so path must already end with one and ext must
   * carry its own dot.
   */
  val fullFilePath: String
    get() = path + fileName + ext

  val fullFileName: String
    get() = fileName + ext
}
