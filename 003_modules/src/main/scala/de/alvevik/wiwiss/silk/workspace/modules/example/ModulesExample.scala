package de.alvevik.wiwiss.silk.workspace.modules.example

import de.alvevik.wiwiss.silk.workspace.modules.ModuleConfig
import de.alvevik.wiwiss.silk.workspace.modules.output.OutputConfig
import de.alvevik.wiwiss.silk.workspace.modules.source.SourceConfig

/**
 * Builds the module configs named in the arguments ("source" or "output", two by default),
 * prints them and whether each two are equal.
 */
object ModulesExample {
  def main(args: Array[String]): Unit = {
    val names = if (args.isEmpty) Seq("source", "output") else args.toSeq
    val configs: Seq[ModuleConfig] = names.map {
      case "source" => SourceConfig()
      case "output" => OutputConfig()
      case other => throw new IllegalArgumentException("unknown module: " + other)
    }
    configs.foreach(println)
    for (i <- configs.indices; j <- i + 1 until configs.size)
      println(configs(i) + " == " + configs(j) + ": " + (configs(i) == configs(j)))
  }
}
