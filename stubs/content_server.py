"""Stand-in for the content server's api.php, answering from a data file: content_server.py PORT DATA.json"""
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlsplit

data = json.load(open(sys.argv[2]))
walls = data["wallpapers"]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        query = dict(parse_qsl(urlsplit(self.path).query))
        body = {
            "get_category": [dict(c, total_wallpaper=sum(w["category_id"] == c["category_id"] for w in walls))
                             for c in data["categories"]],
            "get_recent": sorted(walls, key=lambda w: -w["image_id"]),
            "get_popular": sorted(walls, key=lambda w: -w["views"]),
            "get_category_detail": [w for w in walls if str(w["category_id"]) == query.get("category_id")],
        }.get(query.get("action"))
        self.send_response(404 if body is None else 200)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())


HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
